/*
 * Packs many small, unrelated one-argument functions into one class and chooses among them by a
 * selector number fixed at construction, so one type can stand in for many callbacks. Selector 0
 * fills a module with bindings, all under Qualifier.ROOT: singleton entries for stores, APIs,
 * repositories and clients, then mostly factory entries for view models. Other selectors are short
 * mappers and predicates over messages, conversations, cooking plans and recipes. Others fill
 * navigation option blocks through the private popUpTo helper, or build animated-content
 * transitions. Cases 19 and 20 create new instances of this class with selectors 22 and 23 to
 * supply slide offsets, so those cases rely on the numbering staying as it is. Calls share no
 * state beyond the final selector.
 */
package unnamed;

import java.util.Iterator;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.datastore.core.DataStore;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavOptionsBuilder;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import top.belvira.eawa.data.dto.ConversationListItem;
import top.belvira.eawa.data.dto.CookingPlanResponse;
import top.belvira.eawa.data.dto.RecipeSummary;
import top.belvira.eawa.data.update.UpdateManager;

/**
 * Every behaviour lives in the single invoke switch, so a new function means a new case number,
 * not a new class.
 */
public final class DispatchFunction implements ContinuationFunction {
    /**
     * Chooses which switch case invoke runs; it is final, so one instance always does the same
     * job. Numbers outside 0 to 27, negative ones included, fall to the default case.
     */
    public final int selector;

    /**
     * No range check happens here; an unknown selector only shows up when invoke reaches the
     * default branch and casts its argument.
     */
    public DispatchFunction(int i) {
        this.selector = i;
    }

    /**
     * Casts obj to the type that the chosen case expects. A mismatched argument fails with
     * ClassCastException at that cast, not earlier. Cases that ignore obj accept anything, null
     * included.
     */
    @Override
    public final Object invoke(Object obj) {
        // Cases 16 and 17 are identical, as are 18, 24, 25 and 26, and 21 and 22. Callers are told
        // apart only by their selector numbers, so merging or renumbering cases changes which
        // behaviour an existing number gets.
        switch (this.selector) {
            case 0:
                // Registers bindings in source order. Each Binding pairs Qualifier.ROOT, the bound
                // class, an optional qualifier, a builder object and a ScopeKind, and the kind
                // decides whether it is wrapped in a SingletonEntry or a FactoryEntry.
                ModuleBuilder module = (ModuleBuilder) obj;
                // The builders are IdMapper or IdSelector instances that differ only by the number
                // passed in. That number ties each binding to its builder, so a change in the
                // number or the class moves a binding onto another builder.
                IdMapper definitionBuilder = new IdMapper(10);
                ModelClass singleton = ReflectionFactory.getOrCreateKotlinClass(DataStore.class);
                Qualifier qualifier = Qualifier.ROOT;
                ScopeKind singletonKind = ScopeKind.Singleton;
                Binding bind = new Binding(qualifier, singleton, null, definitionBuilder, singletonKind);
                module.register(new SingletonEntry(bind));
                // This is the only binding in the list with a non-null third argument. It is what
                // tells this second DataStore binding apart from the unqualified one just above,
                // since both are built for the same class.
                Qualifier tracker = new Qualifier("local");
                IdMapper definitionBuilder2 = new IdMapper(2);
                // A second lookup for DataStore; it yields the class again, with the "local"
                // qualifier as the only difference from the first entry.
                ModelClass singleton2 = ReflectionFactory.getOrCreateKotlinClass(DataStore.class);
                Binding bind2 = new Binding(qualifier, singleton2, tracker, definitionBuilder2, singletonKind);
                module.register(new SingletonEntry(bind2));
                IdMapper definitionBuilder3 = new IdMapper(14);
                ModelClass singleton3 = ReflectionFactory.getOrCreateKotlinClass(AuthTokenStore.class);
                Binding bind3 = new Binding(qualifier, singleton3, null, definitionBuilder3, singletonKind);
                module.register(new SingletonEntry(bind3));
                IdMapper definitionBuilder4 = new IdMapper(26);
                ModelClass singleton4 = ReflectionFactory.getOrCreateKotlinClass(SessionStore.class);
                Binding bind4 = new Binding(qualifier, singleton4, null, definitionBuilder4, singletonKind);
                module.register(new SingletonEntry(bind4));
                IdSelector definitionBuilder5 = new IdSelector(8);
                ModelClass singleton5 = ReflectionFactory.getOrCreateKotlinClass(LocalDraftStore.class);
                Binding bind5 = new Binding(qualifier, singleton5, null, definitionBuilder5, singletonKind);
                module.register(new SingletonEntry(bind5));
                IdSelector definitionBuilder6 = new IdSelector(20);
                ModelClass singleton6 = ReflectionFactory.getOrCreateKotlinClass(NetworkMonitor.class);
                Binding bind6 = new Binding(qualifier, singleton6, null, definitionBuilder6, singletonKind);
                module.register(new SingletonEntry(bind6));
                IdSelector definitionBuilder7 = new IdSelector(21);
                // Registered with the singleton kind like the stores and APIs around it, unlike
                // the view-model classes further down, which use the factory kind.
                ModelClass singleton7 = ReflectionFactory.getOrCreateKotlinClass(ViewModel.class);
                Binding bind7 = new Binding(qualifier, singleton7, null, definitionBuilder7, singletonKind);
                module.register(new SingletonEntry(bind7));
                IdSelector definitionBuilder8 = new IdSelector(22);
                ModelClass singleton8 = ReflectionFactory.getOrCreateKotlinClass(PageState.class);
                Binding bind8 = new Binding(qualifier, singleton8, null, definitionBuilder8, singletonKind);
                module.register(new SingletonEntry(bind8));
                IdSelector definitionBuilder9 = new IdSelector(23);
                ModelClass singleton9 = ReflectionFactory.getOrCreateKotlinClass(UpdateManager.class);
                Binding bind9 = new Binding(qualifier, singleton9, null, definitionBuilder9, singletonKind);
                module.register(new SingletonEntry(bind9));
                IdSelector definitionBuilder10 = new IdSelector(25);
                ModelClass singleton10 = ReflectionFactory.getOrCreateKotlinClass(ApiClient.class);
                Binding bind10 = new Binding(qualifier, singleton10, null, definitionBuilder10, singletonKind);
                module.register(new SingletonEntry(bind10));
                IdMapper definitionBuilder11 = new IdMapper(21);
                ModelClass singleton11 = ReflectionFactory.getOrCreateKotlinClass(AuthApi.class);
                Binding bind11 = new Binding(qualifier, singleton11, null, definitionBuilder11, singletonKind);
                module.register(new SingletonEntry(bind11));
                IdSelector definitionBuilder12 = new IdSelector(2);
                ModelClass singleton12 = ReflectionFactory.getOrCreateKotlinClass(RecipeApi.class);
                Binding bind12 = new Binding(qualifier, singleton12, null, definitionBuilder12, singletonKind);
                module.register(new SingletonEntry(bind12));
                IdSelector definitionBuilder13 = new IdSelector(13);
                ModelClass singleton13 = ReflectionFactory.getOrCreateKotlinClass(CookingPlanApi.class);
                Binding bind13 = new Binding(qualifier, singleton13, null, definitionBuilder13, singletonKind);
                module.register(new SingletonEntry(bind13));
                IdSelector definitionBuilder14 = new IdSelector(24);
                ModelClass singleton14 = ReflectionFactory.getOrCreateKotlinClass(StatisticsApi.class);
                Binding bind14 = new Binding(qualifier, singleton14, null, definitionBuilder14, singletonKind);
                module.register(new SingletonEntry(bind14));
                IdSelector definitionBuilder15 = new IdSelector(26);
                ModelClass singleton15 = ReflectionFactory.getOrCreateKotlinClass(UserApi.class);
                Binding bind15 = new Binding(qualifier, singleton15, null, definitionBuilder15, singletonKind);
                module.register(new SingletonEntry(bind15));
                IdSelector definitionBuilder16 = new IdSelector(27);
                ModelClass singleton16 = ReflectionFactory.getOrCreateKotlinClass(ImageApi.class);
                Binding bind16 = new Binding(qualifier, singleton16, null, definitionBuilder16, singletonKind);
                module.register(new SingletonEntry(bind16));
                IdSelector definitionBuilder17 = new IdSelector(28);
                ModelClass singleton17 = ReflectionFactory.getOrCreateKotlinClass(RecipeRepository.class);
                Binding bind17 = new Binding(qualifier, singleton17, null, definitionBuilder17, singletonKind);
                module.register(new SingletonEntry(bind17));
                IdSelector definitionBuilder18 = new IdSelector(29);
                ModelClass singleton18 = ReflectionFactory.getOrCreateKotlinClass(CautionApi.class);
                Binding bind18 = new Binding(qualifier, singleton18, null, definitionBuilder18, singletonKind);
                module.register(new SingletonEntry(bind18));
                // From here the IdMapper numbers run upward from 0 with gaps: 2, 10, 14, 21 and 26
                // are used earlier in this list, so the same class with the same number never
                // appears twice.
                IdMapper definitionBuilder19 = new IdMapper(0);
                ModelClass singleton19 = ReflectionFactory.getOrCreateKotlinClass(FileApi.class);
                Binding bind19 = new Binding(qualifier, singleton19, null, definitionBuilder19, singletonKind);
                module.register(new SingletonEntry(bind19));
                IdMapper definitionBuilder20 = new IdMapper(1);
                ModelClass singleton20 = ReflectionFactory.getOrCreateKotlinClass(FeedApi.class);
                Binding bind20 = new Binding(qualifier, singleton20, null, definitionBuilder20, singletonKind);
                module.register(new SingletonEntry(bind20));
                IdMapper definitionBuilder21 = new IdMapper(3);
                ModelClass singleton21 = ReflectionFactory.getOrCreateKotlinClass(ConversationApi.class);
                Binding bind21 = new Binding(qualifier, singleton21, null, definitionBuilder21, singletonKind);
                module.register(new SingletonEntry(bind21));
                IdMapper definitionBuilder22 = new IdMapper(4);
                ModelClass singleton22 = ReflectionFactory.getOrCreateKotlinClass(ApiServiceHolder.class);
                Binding bind22 = new Binding(qualifier, singleton22, null, definitionBuilder22, singletonKind);
                module.register(new SingletonEntry(bind22));
                IdMapper definitionBuilder23 = new IdMapper(5);
                ModelClass singleton23 = ReflectionFactory.getOrCreateKotlinClass(ApiProvider.class);
                Binding bind23 = new Binding(qualifier, singleton23, null, definitionBuilder23, singletonKind);
                module.register(new SingletonEntry(bind23));
                IdMapper definitionBuilder24 = new IdMapper(6);
                ModelClass singleton24 = ReflectionFactory.getOrCreateKotlinClass(CookingPlanRemoteDataSource.class);
                Binding bind24 = new Binding(qualifier, singleton24, null, definitionBuilder24, singletonKind);
                module.register(new SingletonEntry(bind24));
                IdMapper definitionBuilder25 = new IdMapper(7);
                ModelClass singleton25 = ReflectionFactory.getOrCreateKotlinClass(ProgressOwner.class);
                Binding bind25 = new Binding(qualifier, singleton25, null, definitionBuilder25, singletonKind);
                module.register(new SingletonEntry(bind25));
                IdMapper definitionBuilder26 = new IdMapper(8);
                ModelClass singleton26 = ReflectionFactory.getOrCreateKotlinClass(ImageUploader.class);
                Binding bind26 = new Binding(qualifier, singleton26, null, definitionBuilder26, singletonKind);
                module.register(new SingletonEntry(bind26));
                IdMapper definitionBuilder27 = new IdMapper(9);
                ModelClass singleton27 = ReflectionFactory.getOrCreateKotlinClass(HttpClient.class);
                Binding bind27 = new Binding(qualifier, singleton27, null, definitionBuilder27, singletonKind);
                module.register(new SingletonEntry(bind27));
                IdMapper definitionBuilder28 = new IdMapper(11);
                ModelClass singleton28 = ReflectionFactory.getOrCreateKotlinClass(StatisticsRepository.class);
                Binding bind28 = new Binding(qualifier, singleton28, null, definitionBuilder28, singletonKind);
                module.register(new SingletonEntry(bind28));
                IdMapper definitionBuilder29 = new IdMapper(12);
                ModelClass singleton29 = ReflectionFactory.getOrCreateKotlinClass(StatisticsLocalStore.class);
                Binding bind29 = new Binding(qualifier, singleton29, null, definitionBuilder29, singletonKind);
                module.register(new SingletonEntry(bind29));
                IdMapper definitionBuilder30 = new IdMapper(13);
                ModelClass singleton30 = ReflectionFactory.getOrCreateKotlinClass(StatisticsRepository2.class);
                Binding bind30 = new Binding(qualifier, singleton30, null, definitionBuilder30, singletonKind);
                module.register(new SingletonEntry(bind30));
                IdMapper definitionBuilder31 = new IdMapper(15);
                ModelClass singleton31 = ReflectionFactory.getOrCreateKotlinClass(PendingSyncReplayer.class);
                Binding bind31 = new Binding(qualifier, singleton31, null, definitionBuilder31, singletonKind);
                module.register(new SingletonEntry(bind31));
                IdMapper definitionBuilder32 = new IdMapper(16);
                ModelClass singleton32 = ReflectionFactory.getOrCreateKotlinClass(AvoidanceRemoteSource.class);
                Binding bind32 = new Binding(qualifier, singleton32, null, definitionBuilder32, singletonKind);
                module.register(new SingletonEntry(bind32));
                IdMapper definitionBuilder33 = new IdMapper(17);
                ModelClass singleton33 = ReflectionFactory.getOrCreateKotlinClass(CookingPlanRepository.class);
                Binding bind33 = new Binding(qualifier, singleton33, null, definitionBuilder33, singletonKind);
                module.register(new SingletonEntry(bind33));
                IdMapper definitionBuilder34 = new IdMapper(18);
                ModelClass singleton34 = ReflectionFactory.getOrCreateKotlinClass(AvoidanceApiImpl.class);
                Binding bind34 = new Binding(qualifier, singleton34, null, definitionBuilder34, singletonKind);
                module.register(new SingletonEntry(bind34));
                IdMapper definitionBuilder35 = new IdMapper(19);
                ModelClass singleton35 = ReflectionFactory.getOrCreateKotlinClass(AvoidanceApi.class);
                Binding bind35 = new Binding(qualifier, singleton35, null, definitionBuilder35, singletonKind);
                module.register(new SingletonEntry(bind35));
                IdMapper definitionBuilder36 = new IdMapper(20);
                ModelClass singleton36 = ReflectionFactory.getOrCreateKotlinClass(UserRepositoryImpl.class);
                Binding bind36 = new Binding(qualifier, singleton36, null, definitionBuilder36, singletonKind);
                module.register(new SingletonEntry(bind36));
                IdMapper definitionBuilder37 = new IdMapper(22);
                ModelClass singleton37 = ReflectionFactory.getOrCreateKotlinClass(UserRepository.class);
                Binding bind37 = new Binding(qualifier, singleton37, null, definitionBuilder37, singletonKind);
                module.register(new SingletonEntry(bind37));
                IdMapper definitionBuilder38 = new IdMapper(23);
                // A CoroutineScope binding with the singleton kind, so resolving it goes through
                // the same kind of entry as the stores and APIs.
                ModelClass singleton38 = ReflectionFactory.getOrCreateKotlinClass(CoroutineScope.class);
                Binding bind38 = new Binding(qualifier, singleton38, null, definitionBuilder38, singletonKind);
                module.register(new SingletonEntry(bind38));
                IdMapper definitionBuilder39 = new IdMapper(24);
                ModelClass singleton39 = ReflectionFactory.getOrCreateKotlinClass(ConversationSocket.class);
                Binding bind39 = new Binding(qualifier, singleton39, null, definitionBuilder39, singletonKind);
                module.register(new SingletonEntry(bind39));
                IdMapper definitionBuilder40 = new IdMapper(25);
                ModelClass factory = ReflectionFactory.getOrCreateKotlinClass(RegisterViewModel.class);
                // From this point most bindings use ScopeKind.Factory and are wrapped in
                // FactoryEntry, in contrast to the SingletonEntry and singleton kind used above.
                ScopeKind factoryKind = ScopeKind.Factory;
                Binding bind40 = new Binding(qualifier, factory, null, definitionBuilder40, factoryKind);
                module.register(new FactoryEntry(bind40));
                IdMapper definitionBuilder41 = new IdMapper(27);
                ModelClass factory2 = ReflectionFactory.getOrCreateKotlinClass(SearchViewModel.class);
                Binding bind41 = new Binding(qualifier, factory2, null, definitionBuilder41, factoryKind);
                module.register(new FactoryEntry(bind41));
                IdMapper definitionBuilder42 = new IdMapper(28);
                ModelClass factory3 = ReflectionFactory.getOrCreateKotlinClass(HomeViewModel.class);
                Binding bind42 = new Binding(qualifier, factory3, null, definitionBuilder42, factoryKind);
                module.register(new FactoryEntry(bind42));
                IdMapper definitionBuilder43 = new IdMapper(29);
                ModelClass factory4 = ReflectionFactory.getOrCreateKotlinClass(RecipeSearchViewModel.class);
                Binding bind43 = new Binding(qualifier, factory4, null, definitionBuilder43, factoryKind);
                module.register(new FactoryEntry(bind43));
                // IdSelector numbering also restarts near 0 here. The selectors used with
                // IdSelector in this method are 0 to 29, each once, so no two bindings share an
                // IdSelector number.
                IdSelector definitionBuilder44 = new IdSelector(0);
                ModelClass factory5 = ReflectionFactory.getOrCreateKotlinClass(RecipeDetailViewModel.class);
                Binding bind44 = new Binding(qualifier, factory5, null, definitionBuilder44, factoryKind);
                module.register(new FactoryEntry(bind44));
                IdSelector definitionBuilder45 = new IdSelector(1);
                ModelClass factory6 = ReflectionFactory.getOrCreateKotlinClass(RecipeEditorViewModel.class);
                Binding bind45 = new Binding(qualifier, factory6, null, definitionBuilder45, factoryKind);
                module.register(new FactoryEntry(bind45));
                IdSelector definitionBuilder46 = new IdSelector(3);
                // RecipeImportNotifier and RecipeImportManager go back to the singleton kind in
                // the middle of the view-model factories. Only the kind variable passed in decides
                // this, not where the entry sits in the list.
                ModelClass singleton40 = ReflectionFactory.getOrCreateKotlinClass(RecipeImportNotifier.class);
                Binding bind46 = new Binding(qualifier, singleton40, null, definitionBuilder46, singletonKind);
                module.register(new SingletonEntry(bind46));
                IdSelector definitionBuilder47 = new IdSelector(4);
                ModelClass singleton41 = ReflectionFactory.getOrCreateKotlinClass(RecipeImportManager.class);
                Binding bind47 = new Binding(qualifier, singleton41, null, definitionBuilder47, singletonKind);
                module.register(new SingletonEntry(bind47));
                IdSelector definitionBuilder48 = new IdSelector(5);
                ModelClass factory7 = ReflectionFactory.getOrCreateKotlinClass(InputViewModel.class);
                Binding bind48 = new Binding(qualifier, factory7, null, definitionBuilder48, factoryKind);
                module.register(new FactoryEntry(bind48));
                IdSelector definitionBuilder49 = new IdSelector(6);
                ModelClass factory8 = ReflectionFactory.getOrCreateKotlinClass(StatsViewModelHelper.class);
                Binding bind49 = new Binding(qualifier, factory8, null, definitionBuilder49, factoryKind);
                module.register(new FactoryEntry(bind49));
                IdSelector definitionBuilder50 = new IdSelector(7);
                ModelClass factory9 = ReflectionFactory.getOrCreateKotlinClass(ChatViewModel.class);
                Binding bind50 = new Binding(qualifier, factory9, null, definitionBuilder50, factoryKind);
                module.register(new FactoryEntry(bind50));
                IdSelector definitionBuilder51 = new IdSelector(9);
                ModelClass factory10 = ReflectionFactory.getOrCreateKotlinClass(ItemPickerViewModel.class);
                Binding bind51 = new Binding(qualifier, factory10, null, definitionBuilder51, factoryKind);
                module.register(new FactoryEntry(bind51));
                IdSelector definitionBuilder52 = new IdSelector(10);
                ModelClass factory11 = ReflectionFactory.getOrCreateKotlinClass(CatalogViewModel.class);
                Binding bind52 = new Binding(qualifier, factory11, null, definitionBuilder52, factoryKind);
                module.register(new FactoryEntry(bind52));
                IdSelector definitionBuilder53 = new IdSelector(11);
                ModelClass factory12 = ReflectionFactory.getOrCreateKotlinClass(TimerViewModel.class);
                Binding bind53 = new Binding(qualifier, factory12, null, definitionBuilder53, factoryKind);
                module.register(new FactoryEntry(bind53));
                IdSelector definitionBuilder54 = new IdSelector(12);
                ModelClass factory13 = ReflectionFactory.getOrCreateKotlinClass(CookingPlanCompleteViewModel.class);
                Binding bind54 = new Binding(qualifier, factory13, null, definitionBuilder54, factoryKind);
                module.register(new FactoryEntry(bind54));
                IdSelector definitionBuilder55 = new IdSelector(14);
                ModelClass factory14 = ReflectionFactory.getOrCreateKotlinClass(Stopper.class);
                Binding bind55 = new Binding(qualifier, factory14, null, definitionBuilder55, factoryKind);
                module.register(new FactoryEntry(bind55));
                IdSelector definitionBuilder56 = new IdSelector(15);
                ModelClass factory15 = ReflectionFactory.getOrCreateKotlinClass(CookingViewModel.class);
                Binding bind56 = new Binding(qualifier, factory15, null, definitionBuilder56, factoryKind);
                module.register(new FactoryEntry(bind56));
                IdSelector definitionBuilder57 = new IdSelector(16);
                ModelClass factory16 = ReflectionFactory.getOrCreateKotlinClass(OptionViewModel.class);
                Binding bind57 = new Binding(qualifier, factory16, null, definitionBuilder57, factoryKind);
                module.register(new FactoryEntry(bind57));
                IdSelector definitionBuilder58 = new IdSelector(17);
                ModelClass factory17 = ReflectionFactory.getOrCreateKotlinClass(ProfileViewModel.class);
                Binding bind58 = new Binding(qualifier, factory17, null, definitionBuilder58, factoryKind);
                module.register(new FactoryEntry(bind58));
                IdSelector definitionBuilder59 = new IdSelector(18);
                ModelClass factory18 = ReflectionFactory.getOrCreateKotlinClass(NicknameViewModel.class);
                Binding bind59 = new Binding(qualifier, factory18, null, definitionBuilder59, factoryKind);
                module.register(new FactoryEntry(bind59));
                IdSelector definitionBuilder60 = new IdSelector(19);
                ModelClass factory19 = ReflectionFactory.getOrCreateKotlinClass(PreferencesViewModel.class);
                Binding bind60 = new Binding(qualifier, factory19, null, definitionBuilder60, factoryKind);
                module.register(new FactoryEntry(bind60));
                // The Unit result only marks that the block has finished; all output goes into the
                // module through register.
                return Unit.INSTANCE;
            case 1:
                // Ignores its argument and always returns Unit.
                Object marker = obj;
                return Unit.INSTANCE;
            case 2:
                // Identity: returns the argument unchanged, null included.
                Object payload = obj;
                return payload;
            case 3:
                // Prefixes a middle dot and a space, e.g. "salt" becomes "· salt". A null argument
                // would fail inside concat with NullPointerException.
                String item = (String) obj;
                return "\u00b7 ".concat(item);
            case 4:
                // Ignores its argument and returns a new NodeVector on every call, so two calls
                // never share the same instance.
                Object source = obj;
                return new NodeVector();
            case 5:
                TouchEvent touchEvent = (TouchEvent) obj;
                // Walks items in order. found only flags that a value has been seen, and next
                // holds the running result.
                Iterator iterator = touchEvent.items.iterator();
                Double next = null;
                Object found = null;
                // Folds all values pairwise; 1.0 when there are none
                while (iterator.hasNext()) {
                    // Each item must be a DoubleSource; any other element fails this cast.
                    double doubleValue = ((DoubleSource) iterator.next()).value();
                    if (found != null) {
                        // The first value is stored as it is. Each later value is merged with the
                        // running result through ResourceCloser.combine, so for values a, b, c the
                        // result is combine(combine(a, b), c).
                        doubleValue = ResourceCloser.combine(next, doubleValue);
                    }
                    next = doubleValue;
                    found = next;
                }
                // Autoboxed to Double. found stays null only when the list is empty, and in that
                // case next is never dereferenced.
                return found != null ? next.doubleValue() : 1.0;
            case 6:
                // Extracts the message text, e.g. as a key or display value for a list of
                // messages.
                MessageItem messageItem = (MessageItem) obj;
                return messageItem.getText();
            case 7:
                // Maps a conversation list item to its conversation id.
                ConversationListItem conversationListItem = (ConversationListItem) obj;
                return conversationListItem.getConversationId();
            case 8:
                MessageItem messageItem2 = (MessageItem) obj;
                // True for every message except the local guide (id "local_guide"). Callers use this to
                // filter that entry out.
                return Boolean.valueOf(!Intrinsics.areEqual(messageItem2.getId(), "local_guide"));
            case 9:
                // Seq comparison is done on the primitive long, so there are no boxing or null
                // issues here.
                MessageItem messageItem3 = (MessageItem) obj;
                // True when the seq is zero or negative, e.g. 0 and -5 give true and 7 gives false.
                return Boolean.valueOf(!(messageItem3.getSeq() > 0L));
            case 10:
                MessageItem messageItem4 = (MessageItem) obj;
                // Boxes the message's seq as a Long, the form that generic comparators and
                // selectors take.
                return Long.valueOf(messageItem4.getSeq());
            case 11:
                // Cases 11, 12 and 13 differ only in their prefix, "plan_", "skip_" or "rec_",
                // joined to the plan id through StringConcat.concat.
                CookingPlanResponse cookingPlanResponse = (CookingPlanResponse) obj;
                return StringConcat.concat("plan_", cookingPlanResponse.getId());
            case 12:
                CookingPlanResponse cookingPlanResponse2 = (CookingPlanResponse) obj;
                return StringConcat.concat("skip_", cookingPlanResponse2.getId());
            case 13:
                CookingPlanResponse cookingPlanResponse3 = (CookingPlanResponse) obj;
                return StringConcat.concat("rec_", cookingPlanResponse3.getId());
            case 14:
                // Keeps a coroutine context element only if it is a CoroutineDispatcher and maps
                // every other element to null, so callers can pick the dispatcher out of a
                // context.
                CoroutineContext.Element coroutineContextElement = (CoroutineContext.Element) obj;
                if (!(coroutineContextElement instanceof CoroutineDispatcher)) {
                    return null;
                }
                return (CoroutineDispatcher) coroutineContextElement;
            case 15:
                // Ignores its argument and always returns the value of ComposeBridges.dp(8.0f).
                Object source2 = obj;
                return ComposeBridges.dp(8.0f);
            case 16:
                // Pops back to destination id -1 with inclusive and saveState both false; case 17
                // does exactly the same.
                NavOptionsBuilder scrollState = (NavOptionsBuilder) obj;
                popUpTo(scrollState, -1, false, false);
                return Unit.INSTANCE;
            case 17:
                NavOptionsBuilder scrollState2 = (NavOptionsBuilder) obj;
                popUpTo(scrollState2, -1, false, false);
                return Unit.INSTANCE;
            case 18:
                NavOptionsBuilder it2 = (NavOptionsBuilder) obj;
                // Pops back to destination id 0, removing it as well because inclusive is true,
                // and without saving state. Cases 24, 25 and 26 repeat this.
                popUpTo(it2, 0, true, false);
                return Unit.INSTANCE;
            case 19:
                AnimatedContentTransitionScope lookaheadMeasurer = (AnimatedContentTransitionScope) obj;
                // When Closeables.compare gives 0 for the ids of the start and target
                // destinations, a short spec built from 160 and 6 is wrapped and returned instead
                // of a slide.
                if (Closeables.compare(((NavBackStackEntry) lookaheadMeasurer.getInitialState()).getDestination().getId(), ((NavBackStackEntry) lookaheadMeasurer.getTargetState()).getDestination().getId()) == 0) {
                    return TransitionSpecs.wrap(EawaUiHelpers.createAnimationSpec(160, 6, null), 2);
                }
                // Otherwise the transition is a slide driven by a spec built from 300, 2 and
                // linear easing. Its offset comes from a new DispatchFunction(22), which maps a
                // full size n to -(n * 0.25).
                FiniteAnimationSpec finiteAnimationSpec = EawaUiHelpers.createAnimationSpec(300, 2, EasingKt.getLinearEasing());
                DispatchFunction dispatchFunction = new DispatchFunction(22);
                DualRef dualRef = TransitionSpecs.DEFAULT_PAIR;
                DispatchTask dispatchTask = new DispatchTask(dispatchFunction, 2);
                Object empty = ExitTransition.Companion.getNone();
                // Only the slide part of TransitionData is filled; the other slots are null, and
                // the trailing 61 is passed through to TransitionData unchanged.
                TransitionData transitionData = new TransitionData(null, new SlideData(dispatchTask, finiteAnimationSpec), null, null, null, 61);
                return TransitionSpecs.exit(transitionData);
            case 20:
                AnimatedContentTransitionScope lookaheadMeasurer2 = (AnimatedContentTransitionScope) obj;
                // Same test and same short spec as case 19; the two cases differ only in the
                // offset function they use for the slide.
                if (Closeables.compare(((NavBackStackEntry) lookaheadMeasurer2.getInitialState()).getDestination().getId(), ((NavBackStackEntry) lookaheadMeasurer2.getTargetState()).getDestination().getId()) == 0) {
                    return TransitionSpecs.wrap(EawaUiHelpers.createAnimationSpec(160, 6, null), 2);
                }
                FiniteAnimationSpec finiteAnimationSpec3 = EawaUiHelpers.createAnimationSpec(300, 2, EasingKt.getLinearEasing());
                // Selector 23 is the identity on Integer, so this slide moves by the full size
                // passed in rather than a quarter of it as in case 19.
                DispatchFunction dispatchFunction2 = new DispatchFunction(23);
                DualRef dualRef2 = TransitionSpecs.DEFAULT_PAIR;
                DispatchTask dispatchTask2 = new DispatchTask(dispatchFunction2, 2);
                Object empty2 = ExitTransition.Companion.getNone();
                TransitionData transitionData2 = new TransitionData(null, new SlideData(dispatchTask2, finiteAnimationSpec3), null, null, null, 61);
                return TransitionSpecs.exit(transitionData2);
            case 21:
                // Negates a quarter of the value and truncates toward zero, e.g. 1080 gives -270
                // and 10 gives -2 (from -2.5). A null argument fails on unboxing.
                return Integer.valueOf((int) (-((Integer) obj).intValue() * 0.25f));
            case 22:
                // Same mapping as case 21; case 19 reaches it through new DispatchFunction(22).
                return Integer.valueOf((int) (-((Integer) obj).intValue() * 0.25f));
            case 23:
                // Identity on an Integer, used by case 20 through new DispatchFunction(23) as a
                // full-size offset.
                Integer value = (Integer) obj;
                return value;
            case 24:
                NavOptionsBuilder it3 = (NavOptionsBuilder) obj;
                popUpTo(it3, 0, true, false);
                return Unit.INSTANCE;
            case 25:
                NavOptionsBuilder it4 = (NavOptionsBuilder) obj;
                popUpTo(it4, 0, true, false);
                return Unit.INSTANCE;
            case 26:
                NavOptionsBuilder it5 = (NavOptionsBuilder) obj;
                popUpTo(it5, 0, true, false);
                return Unit.INSTANCE;
            case 27:
                // Ignores its argument and always returns the Long 500.
                return 500L;
            default:
                // Reached for any selector not listed above, including 28 and up and negative
                // numbers; any argument that is not a RecipeSummary fails this cast.
                RecipeSummary recipeSummary = (RecipeSummary) obj;
                return recipeSummary.getId();
        }
    }
    /** NavOptionsBuilder.popUpTo(id) with the PopUpToBuilder flags that the tree's option lambdas set. */
    private static void popUpTo(NavOptionsBuilder options, int id, boolean inclusive, boolean saveState) {
        // Each call passes a fresh lambda, so the two flags are set on the builder that this
        // popUpTo call supplies. Returning Unit satisfies the one-argument function shape that the
        // navigation library expects.
        options.popUpTo(id, builder -> {
            builder.setInclusive(inclusive);
            builder.setSaveState(saveState);
            return Unit.INSTANCE;
        });
    }
}
