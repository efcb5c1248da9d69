package unnamed;

import java.util.Collections;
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
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import top.belvira.eawa.data.dto.ConversationListItem;
import top.belvira.eawa.data.dto.CookingPlanResponse;
import top.belvira.eawa.data.dto.RecipeSummary;
import top.belvira.eawa.data.update.UpdateManager;

/**
 * Each instance is one of many unrelated single-argument functions, picked by the selector number
 * fixed at construction. Callers create instances with specific numbers, such as 22 and 23 in
 * cases 19 and 20, so renumbering or reordering cases changes what those callers get.
 */
public final class DispatchFunction implements ContinuationFunction {
    public final int selector;

    /**
     * The selector is not range-checked. A value with no matching case, including a negative one,
     * falls through to the default branch.
     */
    public DispatchFunction(int i) {
        this.selector = i;
    }

    /**
     * Each case casts the argument to the type it expects. An argument of the wrong type for the
     * selector fails with a ClassCastException, not a null result.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                // Registers the module's bindings. Every binding shares the same first argument;
                // singletons and factories differ only in the ScopeKind and entry wrapper used.
                Module module = (Module) obj;
                IdMapper definitionBuilder = new IdMapper(10);
                KClass singleton = Reflection.getOrCreateKotlinClass(DataStore.class);
                Qualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                Kind singletonKind = Kind.Singleton;
                BeanDefinition bind = new BeanDefinition(qualifier, singleton, null, definitionBuilder, singletonKind, Collections.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory(bind));
                // DataStore is bound twice, once with no third argument and once with the "local"
                // qualifier. The two keys differ, so both bindings can coexist.
                Qualifier tracker = new StringQualifier("local");
                IdMapper definitionBuilder2 = new IdMapper(2);
                KClass singleton2 = Reflection.getOrCreateKotlinClass(DataStore.class);
                BeanDefinition bind2 = new BeanDefinition(qualifier, singleton2, tracker, definitionBuilder2, singletonKind, Collections.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory(bind2));
                IdMapper definitionBuilder3 = new IdMapper(14);
                KClass singleton3 = Reflection.getOrCreateKotlinClass(AuthTokenStore.class);
                BeanDefinition bind3 = new BeanDefinition(qualifier, singleton3, null, definitionBuilder3, singletonKind, Collections.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory(bind3));
                IdMapper definitionBuilder4 = new IdMapper(26);
                KClass singleton4 = Reflection.getOrCreateKotlinClass(SessionStore.class);
                BeanDefinition bind4 = new BeanDefinition(qualifier, singleton4, null, definitionBuilder4, singletonKind, Collections.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory(bind4));
                // From here the definition builders switch between IdMapper and IdSelector. Each
                // number is meaningful only together with its builder class, so the same number
                // under the other class is a different definition.
                IdSelector definitionBuilder5 = new IdSelector(8);
                KClass singleton5 = Reflection.getOrCreateKotlinClass(LocalDraftStore.class);
                BeanDefinition bind5 = new BeanDefinition(qualifier, singleton5, null, definitionBuilder5, singletonKind, Collections.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory(bind5));
                IdSelector definitionBuilder6 = new IdSelector(20);
                KClass singleton6 = Reflection.getOrCreateKotlinClass(NetworkMonitor.class);
                BeanDefinition bind6 = new BeanDefinition(qualifier, singleton6, null, definitionBuilder6, singletonKind, Collections.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory(bind6));
                IdSelector definitionBuilder7 = new IdSelector(21);
                KClass singleton7 = Reflection.getOrCreateKotlinClass(ViewModel.class);
                BeanDefinition bind7 = new BeanDefinition(qualifier, singleton7, null, definitionBuilder7, singletonKind, Collections.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory(bind7));
                IdSelector definitionBuilder8 = new IdSelector(22);
                KClass singleton8 = Reflection.getOrCreateKotlinClass(PageState.class);
                BeanDefinition bind8 = new BeanDefinition(qualifier, singleton8, null, definitionBuilder8, singletonKind, Collections.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory(bind8));
                IdSelector definitionBuilder9 = new IdSelector(23);
                KClass singleton9 = Reflection.getOrCreateKotlinClass(UpdateManager.class);
                BeanDefinition bind9 = new BeanDefinition(qualifier, singleton9, null, definitionBuilder9, singletonKind, Collections.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory(bind9));
                IdSelector definitionBuilder10 = new IdSelector(25);
                KClass singleton10 = Reflection.getOrCreateKotlinClass(ApiClient.class);
                BeanDefinition bind10 = new BeanDefinition(qualifier, singleton10, null, definitionBuilder10, singletonKind, Collections.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory(bind10));
                IdMapper definitionBuilder11 = new IdMapper(21);
                KClass singleton11 = Reflection.getOrCreateKotlinClass(AuthApi.class);
                BeanDefinition bind11 = new BeanDefinition(qualifier, singleton11, null, definitionBuilder11, singletonKind, Collections.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory(bind11));
                IdSelector definitionBuilder12 = new IdSelector(2);
                KClass singleton12 = Reflection.getOrCreateKotlinClass(RecipeApi.class);
                BeanDefinition bind12 = new BeanDefinition(qualifier, singleton12, null, definitionBuilder12, singletonKind, Collections.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory(bind12));
                IdSelector definitionBuilder13 = new IdSelector(13);
                KClass singleton13 = Reflection.getOrCreateKotlinClass(CookingPlanApi.class);
                BeanDefinition bind13 = new BeanDefinition(qualifier, singleton13, null, definitionBuilder13, singletonKind, Collections.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory(bind13));
                IdSelector definitionBuilder14 = new IdSelector(24);
                KClass singleton14 = Reflection.getOrCreateKotlinClass(StatisticsApi.class);
                BeanDefinition bind14 = new BeanDefinition(qualifier, singleton14, null, definitionBuilder14, singletonKind, Collections.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory(bind14));
                IdSelector definitionBuilder15 = new IdSelector(26);
                KClass singleton15 = Reflection.getOrCreateKotlinClass(UserApi.class);
                BeanDefinition bind15 = new BeanDefinition(qualifier, singleton15, null, definitionBuilder15, singletonKind, Collections.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory(bind15));
                IdSelector definitionBuilder16 = new IdSelector(27);
                KClass singleton16 = Reflection.getOrCreateKotlinClass(ImageApi.class);
                BeanDefinition bind16 = new BeanDefinition(qualifier, singleton16, null, definitionBuilder16, singletonKind, Collections.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory(bind16));
                IdSelector definitionBuilder17 = new IdSelector(28);
                KClass singleton17 = Reflection.getOrCreateKotlinClass(RecipeRepository.class);
                BeanDefinition bind17 = new BeanDefinition(qualifier, singleton17, null, definitionBuilder17, singletonKind, Collections.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory(bind17));
                IdSelector definitionBuilder18 = new IdSelector(29);
                KClass singleton18 = Reflection.getOrCreateKotlinClass(CautionApi.class);
                BeanDefinition bind18 = new BeanDefinition(qualifier, singleton18, null, definitionBuilder18, singletonKind, Collections.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory(bind18));
                IdMapper definitionBuilder19 = new IdMapper(0);
                KClass singleton19 = Reflection.getOrCreateKotlinClass(FileApi.class);
                BeanDefinition bind19 = new BeanDefinition(qualifier, singleton19, null, definitionBuilder19, singletonKind, Collections.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory(bind19));
                IdMapper definitionBuilder20 = new IdMapper(1);
                KClass singleton20 = Reflection.getOrCreateKotlinClass(FeedApi.class);
                BeanDefinition bind20 = new BeanDefinition(qualifier, singleton20, null, definitionBuilder20, singletonKind, Collections.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory(bind20));
                IdMapper definitionBuilder21 = new IdMapper(3);
                KClass singleton21 = Reflection.getOrCreateKotlinClass(ConversationApi.class);
                BeanDefinition bind21 = new BeanDefinition(qualifier, singleton21, null, definitionBuilder21, singletonKind, Collections.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory(bind21));
                IdMapper definitionBuilder22 = new IdMapper(4);
                KClass singleton22 = Reflection.getOrCreateKotlinClass(ApiServiceHolder.class);
                BeanDefinition bind22 = new BeanDefinition(qualifier, singleton22, null, definitionBuilder22, singletonKind, Collections.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory(bind22));
                IdMapper definitionBuilder23 = new IdMapper(5);
                KClass singleton23 = Reflection.getOrCreateKotlinClass(ApiProvider.class);
                BeanDefinition bind23 = new BeanDefinition(qualifier, singleton23, null, definitionBuilder23, singletonKind, Collections.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory(bind23));
                IdMapper definitionBuilder24 = new IdMapper(6);
                KClass singleton24 = Reflection.getOrCreateKotlinClass(CookingPlanRemoteDataSource.class);
                BeanDefinition bind24 = new BeanDefinition(qualifier, singleton24, null, definitionBuilder24, singletonKind, Collections.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory(bind24));
                IdMapper definitionBuilder25 = new IdMapper(7);
                KClass singleton25 = Reflection.getOrCreateKotlinClass(ProgressOwner.class);
                BeanDefinition bind25 = new BeanDefinition(qualifier, singleton25, null, definitionBuilder25, singletonKind, Collections.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory(bind25));
                IdMapper definitionBuilder26 = new IdMapper(8);
                KClass singleton26 = Reflection.getOrCreateKotlinClass(ImageUploader.class);
                BeanDefinition bind26 = new BeanDefinition(qualifier, singleton26, null, definitionBuilder26, singletonKind, Collections.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory(bind26));
                IdMapper definitionBuilder27 = new IdMapper(9);
                KClass singleton27 = Reflection.getOrCreateKotlinClass(HttpClient.class);
                BeanDefinition bind27 = new BeanDefinition(qualifier, singleton27, null, definitionBuilder27, singletonKind, Collections.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory(bind27));
                IdMapper definitionBuilder28 = new IdMapper(11);
                KClass singleton28 = Reflection.getOrCreateKotlinClass(StatisticsRepository.class);
                BeanDefinition bind28 = new BeanDefinition(qualifier, singleton28, null, definitionBuilder28, singletonKind, Collections.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory(bind28));
                IdMapper definitionBuilder29 = new IdMapper(12);
                KClass singleton29 = Reflection.getOrCreateKotlinClass(StatisticsLocalStore.class);
                BeanDefinition bind29 = new BeanDefinition(qualifier, singleton29, null, definitionBuilder29, singletonKind, Collections.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory(bind29));
                IdMapper definitionBuilder30 = new IdMapper(13);
                KClass singleton30 = Reflection.getOrCreateKotlinClass(StatisticsRepository2.class);
                BeanDefinition bind30 = new BeanDefinition(qualifier, singleton30, null, definitionBuilder30, singletonKind, Collections.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory(bind30));
                IdMapper definitionBuilder31 = new IdMapper(15);
                KClass singleton31 = Reflection.getOrCreateKotlinClass(PendingSyncReplayer.class);
                BeanDefinition bind31 = new BeanDefinition(qualifier, singleton31, null, definitionBuilder31, singletonKind, Collections.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory(bind31));
                IdMapper definitionBuilder32 = new IdMapper(16);
                KClass singleton32 = Reflection.getOrCreateKotlinClass(AvoidanceRemoteSource.class);
                BeanDefinition bind32 = new BeanDefinition(qualifier, singleton32, null, definitionBuilder32, singletonKind, Collections.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory(bind32));
                IdMapper definitionBuilder33 = new IdMapper(17);
                KClass singleton33 = Reflection.getOrCreateKotlinClass(CookingPlanRepository.class);
                BeanDefinition bind33 = new BeanDefinition(qualifier, singleton33, null, definitionBuilder33, singletonKind, Collections.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory(bind33));
                IdMapper definitionBuilder34 = new IdMapper(18);
                KClass singleton34 = Reflection.getOrCreateKotlinClass(AvoidanceApiImpl.class);
                BeanDefinition bind34 = new BeanDefinition(qualifier, singleton34, null, definitionBuilder34, singletonKind, Collections.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory(bind34));
                IdMapper definitionBuilder35 = new IdMapper(19);
                KClass singleton35 = Reflection.getOrCreateKotlinClass(AvoidanceApi.class);
                BeanDefinition bind35 = new BeanDefinition(qualifier, singleton35, null, definitionBuilder35, singletonKind, Collections.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory(bind35));
                IdMapper definitionBuilder36 = new IdMapper(20);
                KClass singleton36 = Reflection.getOrCreateKotlinClass(UserRepositoryImpl.class);
                BeanDefinition bind36 = new BeanDefinition(qualifier, singleton36, null, definitionBuilder36, singletonKind, Collections.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory(bind36));
                IdMapper definitionBuilder37 = new IdMapper(22);
                KClass singleton37 = Reflection.getOrCreateKotlinClass(UserRepository.class);
                BeanDefinition bind37 = new BeanDefinition(qualifier, singleton37, null, definitionBuilder37, singletonKind, Collections.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory(bind37));
                IdMapper definitionBuilder38 = new IdMapper(23);
                KClass singleton38 = Reflection.getOrCreateKotlinClass(CoroutineScope.class);
                BeanDefinition bind38 = new BeanDefinition(qualifier, singleton38, null, definitionBuilder38, singletonKind, Collections.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory(bind38));
                IdMapper definitionBuilder39 = new IdMapper(24);
                KClass singleton39 = Reflection.getOrCreateKotlinClass(ConversationSocket.class);
                BeanDefinition bind39 = new BeanDefinition(qualifier, singleton39, null, definitionBuilder39, singletonKind, Collections.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory(bind39));
                IdMapper definitionBuilder40 = new IdMapper(25);
                KClass factory = Reflection.getOrCreateKotlinClass(RegisterViewModel.class);
                // factoryKind is declared only here. Every binding registered above this line is a
                // singleton.
                Kind factoryKind = Kind.Factory;
                BeanDefinition bind40 = new BeanDefinition(qualifier, factory, null, definitionBuilder40, factoryKind, Collections.emptyList());
                module.indexPrimaryType(new FactoryInstanceFactory(bind40));
                IdMapper definitionBuilder41 = new IdMapper(27);
                KClass factory2 = Reflection.getOrCreateKotlinClass(SearchViewModel.class);
                BeanDefinition bind41 = new BeanDefinition(qualifier, factory2, null, definitionBuilder41, factoryKind, Collections.emptyList());
                module.indexPrimaryType(new FactoryInstanceFactory(bind41));
                IdMapper definitionBuilder42 = new IdMapper(28);
                KClass factory3 = Reflection.getOrCreateKotlinClass(HomeViewModel.class);
                BeanDefinition bind42 = new BeanDefinition(qualifier, factory3, null, definitionBuilder42, factoryKind, Collections.emptyList());
                module.indexPrimaryType(new FactoryInstanceFactory(bind42));
                IdMapper definitionBuilder43 = new IdMapper(29);
                KClass factory4 = Reflection.getOrCreateKotlinClass(RecipeSearchViewModel.class);
                BeanDefinition bind43 = new BeanDefinition(qualifier, factory4, null, definitionBuilder43, factoryKind, Collections.emptyList());
                module.indexPrimaryType(new FactoryInstanceFactory(bind43));
                IdSelector definitionBuilder44 = new IdSelector(0);
                KClass factory5 = Reflection.getOrCreateKotlinClass(RecipeDetailViewModel.class);
                BeanDefinition bind44 = new BeanDefinition(qualifier, factory5, null, definitionBuilder44, factoryKind, Collections.emptyList());
                module.indexPrimaryType(new FactoryInstanceFactory(bind44));
                IdSelector definitionBuilder45 = new IdSelector(1);
                KClass factory6 = Reflection.getOrCreateKotlinClass(RecipeEditorViewModel.class);
                BeanDefinition bind45 = new BeanDefinition(qualifier, factory6, null, definitionBuilder45, factoryKind, Collections.emptyList());
                module.indexPrimaryType(new FactoryInstanceFactory(bind45));
                IdSelector definitionBuilder46 = new IdSelector(3);
                // RecipeImportNotifier and RecipeImportManager are registered as singletons even
                // though they sit among factory bindings. They reuse singletonKind and
                // SingletonEntry on purpose, so moving them keeps their scope.
                KClass singleton40 = Reflection.getOrCreateKotlinClass(RecipeImportNotifier.class);
                BeanDefinition bind46 = new BeanDefinition(qualifier, singleton40, null, definitionBuilder46, singletonKind, Collections.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory(bind46));
                IdSelector definitionBuilder47 = new IdSelector(4);
                KClass singleton41 = Reflection.getOrCreateKotlinClass(RecipeImportManager.class);
                BeanDefinition bind47 = new BeanDefinition(qualifier, singleton41, null, definitionBuilder47, singletonKind, Collections.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory(bind47));
                IdSelector definitionBuilder48 = new IdSelector(5);
                KClass factory7 = Reflection.getOrCreateKotlinClass(InputViewModel.class);
                BeanDefinition bind48 = new BeanDefinition(qualifier, factory7, null, definitionBuilder48, factoryKind, Collections.emptyList());
                module.indexPrimaryType(new FactoryInstanceFactory(bind48));
                IdSelector definitionBuilder49 = new IdSelector(6);
                KClass factory8 = Reflection.getOrCreateKotlinClass(StatsViewModelHelper.class);
                BeanDefinition bind49 = new BeanDefinition(qualifier, factory8, null, definitionBuilder49, factoryKind, Collections.emptyList());
                module.indexPrimaryType(new FactoryInstanceFactory(bind49));
                IdSelector definitionBuilder50 = new IdSelector(7);
                KClass factory9 = Reflection.getOrCreateKotlinClass(ChatViewModel.class);
                BeanDefinition bind50 = new BeanDefinition(qualifier, factory9, null, definitionBuilder50, factoryKind, Collections.emptyList());
                module.indexPrimaryType(new FactoryInstanceFactory(bind50));
                IdSelector definitionBuilder51 = new IdSelector(9);
                KClass factory10 = Reflection.getOrCreateKotlinClass(ItemPickerViewModel.class);
                BeanDefinition bind51 = new BeanDefinition(qualifier, factory10, null, definitionBuilder51, factoryKind, Collections.emptyList());
                module.indexPrimaryType(new FactoryInstanceFactory(bind51));
                IdSelector definitionBuilder52 = new IdSelector(10);
                KClass factory11 = Reflection.getOrCreateKotlinClass(CatalogViewModel.class);
                BeanDefinition bind52 = new BeanDefinition(qualifier, factory11, null, definitionBuilder52, factoryKind, Collections.emptyList());
                module.indexPrimaryType(new FactoryInstanceFactory(bind52));
                IdSelector definitionBuilder53 = new IdSelector(11);
                KClass factory12 = Reflection.getOrCreateKotlinClass(TimerViewModel.class);
                BeanDefinition bind53 = new BeanDefinition(qualifier, factory12, null, definitionBuilder53, factoryKind, Collections.emptyList());
                module.indexPrimaryType(new FactoryInstanceFactory(bind53));
                IdSelector definitionBuilder54 = new IdSelector(12);
                KClass factory13 = Reflection.getOrCreateKotlinClass(CookingPlanCompleteViewModel.class);
                BeanDefinition bind54 = new BeanDefinition(qualifier, factory13, null, definitionBuilder54, factoryKind, Collections.emptyList());
                module.indexPrimaryType(new FactoryInstanceFactory(bind54));
                IdSelector definitionBuilder55 = new IdSelector(14);
                KClass factory14 = Reflection.getOrCreateKotlinClass(Stopper.class);
                BeanDefinition bind55 = new BeanDefinition(qualifier, factory14, null, definitionBuilder55, factoryKind, Collections.emptyList());
                module.indexPrimaryType(new FactoryInstanceFactory(bind55));
                IdSelector definitionBuilder56 = new IdSelector(15);
                KClass factory15 = Reflection.getOrCreateKotlinClass(CookingViewModel.class);
                BeanDefinition bind56 = new BeanDefinition(qualifier, factory15, null, definitionBuilder56, factoryKind, Collections.emptyList());
                module.indexPrimaryType(new FactoryInstanceFactory(bind56));
                IdSelector definitionBuilder57 = new IdSelector(16);
                KClass factory16 = Reflection.getOrCreateKotlinClass(OptionViewModel.class);
                BeanDefinition bind57 = new BeanDefinition(qualifier, factory16, null, definitionBuilder57, factoryKind, Collections.emptyList());
                module.indexPrimaryType(new FactoryInstanceFactory(bind57));
                IdSelector definitionBuilder58 = new IdSelector(17);
                KClass factory17 = Reflection.getOrCreateKotlinClass(ProfileViewModel.class);
                BeanDefinition bind58 = new BeanDefinition(qualifier, factory17, null, definitionBuilder58, factoryKind, Collections.emptyList());
                module.indexPrimaryType(new FactoryInstanceFactory(bind58));
                IdSelector definitionBuilder59 = new IdSelector(18);
                KClass factory18 = Reflection.getOrCreateKotlinClass(NicknameViewModel.class);
                BeanDefinition bind59 = new BeanDefinition(qualifier, factory18, null, definitionBuilder59, factoryKind, Collections.emptyList());
                module.indexPrimaryType(new FactoryInstanceFactory(bind59));
                IdSelector definitionBuilder60 = new IdSelector(19);
                KClass factory19 = Reflection.getOrCreateKotlinClass(PreferencesViewModel.class);
                BeanDefinition bind60 = new BeanDefinition(qualifier, factory19, null, definitionBuilder60, factoryKind, Collections.emptyList());
                module.indexPrimaryType(new FactoryInstanceFactory(bind60));
                // Registration has no other result; callers get only Unit.
                return Unit.INSTANCE;
            case 1:
                Object marker = obj;
                // The marker argument is only cast, never read, so this case always returns Unit.
                return Unit.INSTANCE;
            case 2:
                Object payload = obj;
                // Identity: the payload is returned unchanged once the cast succeeds.
                return payload;
            case 3:
                String item = (String) obj;
                // Prefixes a middle dot and a space, e.g. "salt" becomes "· salt". A null item
                // makes String.concat throw.
                return "\u00b7 ".concat(item);
            case 4:
                Object source = obj;
                // The source is ignored. Every call returns a new Collector, so results are never
                // shared between calls.
                return new Collector();
            case 5:
                TouchEvent touchEvent = (TouchEvent) obj;
                Iterator iterator = touchEvent.items.iterator();
                // next holds the running result and found records whether any value has been seen.
                // found can never be non-null while next is null.
                Double next = null;
                Object found = null;
                // Folds all values pairwise; 1.0 when there are none
                while (iterator.hasNext()) {
                    double doubleValue = ((DoubleSource) iterator.next()).value();
                    if (found != null) {
                        // Only the second and later values are combined. The first is taken as-is,
                        // so values a, b, c give combine(combine(a, b), c), and a single value
                        // comes back unchanged.
                        doubleValue = ResourceCloser.combine(next, doubleValue);
                    }
                    next = doubleValue;
                    found = next;
                }
                // With no items, found stays null and the result is the fixed 1.0, not a combined
                // value.
                return found != null ? next.doubleValue() : 1.0;
            case 6:
                MessageItem messageItem = (MessageItem) obj;
                // Returns the message text without any check, so a null text passes through.
                return messageItem.getText();
            case 7:
                ConversationListItem conversationListItem = (ConversationListItem) obj;
                return conversationListItem.getConversationId();
            case 8:
                MessageItem messageItem2 = (MessageItem) obj;
                // True for every message except the local guide (id "local_guide"). Callers use this to
                // filter that entry out.
                return Boolean.valueOf(!Intrinsics.areEqual(messageItem2.getId(), "local_guide"));
            case 9:
                MessageItem messageItem3 = (MessageItem) obj;
                // True when the seq is zero or negative, e.g. 0 and -5 give true and 7 gives false.
                return Boolean.valueOf(!(messageItem3.getSeq() > 0L));
            case 10:
                MessageItem messageItem4 = (MessageItem) obj;
                // Boxes the id so it can be returned as an Object.
                return Long.valueOf(messageItem4.getSeq());
            case 11:
                CookingPlanResponse cookingPlanResponse = (CookingPlanResponse) obj;
                // The prefixes "plan_", "skip_" and "rec_" in cases 11 to 13 keep the three keys
                // for one plan id apart from each other.
                return StringConcat.concat("plan_", cookingPlanResponse.getId());
            case 12:
                CookingPlanResponse cookingPlanResponse2 = (CookingPlanResponse) obj;
                return StringConcat.concat("skip_", cookingPlanResponse2.getId());
            case 13:
                CookingPlanResponse cookingPlanResponse3 = (CookingPlanResponse) obj;
                return StringConcat.concat("rec_", cookingPlanResponse3.getId());
            case 14:
                CoroutineContext.Element coroutineContextElement = (CoroutineContext.Element) obj;
                // Any element that is not a CoroutineDispatcher maps to null, not an exception, so
                // callers must handle null.
                if (!(coroutineContextElement instanceof CoroutineDispatcher)) {
                    return null;
                }
                // The element is returned as the same object, now typed as a dispatcher.
                return (CoroutineDispatcher) coroutineContextElement;
            case 15:
                Object source2 = obj;
                // The source is ignored. Every call returns a new 8 dp value.
                return ComposeBridges.dp(8.0f);
            case 16:
                NavOptionsBuilder scrollState = (NavOptionsBuilder) obj;
                // reset runs first. The offset and both flags are set after it, so they keep the
                // values given here whatever reset changes.
                popUpTo(scrollState, -1, false, false);
                return Unit.INSTANCE;
            case 17:
                // Same as case 16: reset, then offset -1 with both flags cleared.
                NavOptionsBuilder scrollState2 = (NavOptionsBuilder) obj;
                popUpTo(scrollState2, -1, false, false);
                return Unit.INSTANCE;
            case 18:
                NavOptionsBuilder it2 = (NavOptionsBuilder) obj;
                // Unlike cases 16 and 17, there is no reset. Only the offset and the two flags
                // change, and animating is turned on.
                popUpTo(it2, 0, true, false);
                return Unit.INSTANCE;
            case 19:
                AnimatedContentTransitionScope lookaheadMeasurer = (AnimatedContentTransitionScope) obj;
                // When the comparison of the two sizes returns FLAT, a short 160 spec is used.
                // Otherwise a 300 linear spec drives a slide whose offset comes from case 22.
                if (Closeables.compare(((NavBackStackEntry) lookaheadMeasurer.getInitialState()).getDestination().getId(), ((NavBackStackEntry) lookaheadMeasurer.getTargetState()).getDestination().getId()) == 0) {
                    return TransitionSpecs.wrap(EawaUiHelpers.createAnimationSpec(160, 6, null), 2);
                }
                FiniteAnimationSpec finiteAnimationSpec = EawaUiHelpers.createAnimationSpec(300, 2, EasingKt.getLinearEasing());
                // Case 22 gives the negated quarter of the input, e.g. 400 becomes -100. The
                // matching branch in case 20 uses case 23, which passes the value through
                // unchanged.
                DispatchFunction dispatchFunction = new DispatchFunction(22);
                DualRef dualRef = TransitionSpecs.DEFAULT_PAIR;
                DispatchTask dispatchTask = new DispatchTask(dispatchFunction, 2);
                Object empty = ExitTransition.Companion.getNone();
                TransitionData transitionData = new TransitionData(null, new SlideData(dispatchTask, finiteAnimationSpec), null, null, null, 61);
                return TransitionSpecs.exit(transitionData);
            case 20:
                AnimatedContentTransitionScope lookaheadMeasurer2 = (AnimatedContentTransitionScope) obj;
                // Same size test as case 19. Only the offset function for the longer transition
                // differs.
                if (Closeables.compare(((NavBackStackEntry) lookaheadMeasurer2.getInitialState()).getDestination().getId(), ((NavBackStackEntry) lookaheadMeasurer2.getTargetState()).getDestination().getId()) == 0) {
                    return TransitionSpecs.wrap(EawaUiHelpers.createAnimationSpec(160, 6, null), 2);
                }
                FiniteAnimationSpec finiteAnimationSpec3 = EawaUiHelpers.createAnimationSpec(300, 2, EasingKt.getLinearEasing());
                // Case 23 returns the input unchanged, so this transition offsets by the full
                // value, e.g. 400 stays 400.
                DispatchFunction dispatchFunction2 = new DispatchFunction(23);
                DualRef dualRef2 = TransitionSpecs.DEFAULT_PAIR;
                DispatchTask dispatchTask2 = new DispatchTask(dispatchFunction2, 2);
                Object empty2 = ExitTransition.Companion.getNone();
                TransitionData transitionData2 = new TransitionData(null, new SlideData(dispatchTask2, finiteAnimationSpec3), null, null, null, 61);
                return TransitionSpecs.exit(transitionData2);
            case 21:
                // Negates first, then scales by 0.25 in float and truncates toward zero, e.g. 400
                // becomes -100 and 10 becomes -2 (from -2.5). Values beyond about 16 million lose
                // precision in the float step.
                return Integer.valueOf((int) (-((Integer) obj).intValue() * 0.25f));
            case 22:
                // Identical to case 21. Case 19 refers to this selector by number.
                return Integer.valueOf((int) (-((Integer) obj).intValue() * 0.25f));
            case 23:
                Integer value = (Integer) obj;
                // Identity on the boxed integer.
                return value;
            case 24:
                NavOptionsBuilder it3 = (NavOptionsBuilder) obj;
                // Same as case 18: offset 0, animating on, dirty cleared, no reset.
                popUpTo(it3, 0, true, false);
                return Unit.INSTANCE;
            case 25:
                NavOptionsBuilder it4 = (NavOptionsBuilder) obj;
                // Same as case 18: offset 0, animating on, dirty cleared, no reset.
                popUpTo(it4, 0, true, false);
                return Unit.INSTANCE;
            case 26:
                NavOptionsBuilder it5 = (NavOptionsBuilder) obj;
                // Same as case 18: offset 0, animating on, dirty cleared, no reset.
                popUpTo(it5, 0, true, false);
                return Unit.INSTANCE;
            case 27:
                // The argument is ignored. The result is always the constant 500 as a Long.
                return 500L;
            default:
                // Catches every selector without its own case, so it assumes the argument is a
                // RecipeSummary and returns its id.
                RecipeSummary recipeSummary = (RecipeSummary) obj;
                return recipeSummary.getId();
        }
    }
    /** NavOptionsBuilder.popUpTo(id) with the PopUpToBuilder flags that the tree's option lambdas set. */
    private static void popUpTo(NavOptionsBuilder options, int id, boolean inclusive, boolean saveState) {
        options.popUpTo(id, builder -> {
            builder.setInclusive(inclusive);
            builder.setSaveState(saveState);
            return Unit.INSTANCE;
        });
    }
}
