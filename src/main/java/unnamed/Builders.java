package unnamed;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.CoroutineContext;
import java.util.Collections;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Kotlin standard-library functions that the tree calls through one class. */
public final class Builders {
    private Builders() {
    }

    public static List singletonList(Object element) {
        return Collections.singletonList(element);
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static List asList(Object[] elements) {
        return ArraysKt.asList(elements);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    /** collectionSizeOrDefault: the size of a collection, or defaultSize for another iterable. */
    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return iterable instanceof java.util.Collection ? ((java.util.Collection) iterable).size() : defaultSize;
    }

    /** The size of a collection, or the default for another iterable. */
    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    /** kotlinx.coroutines' launch; a null context or start means the default. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return BuildersKt.launch(scope, context == null ? EmptyCoroutineContext.INSTANCE : context,
                start == null ? CoroutineStart.DEFAULT : start, block);
    }

    /** kotlinx.coroutines' MutableStateFlow(value). */
    public static MutableStateFlow stateFlow(Object value) {
        return StateFlowKt.MutableStateFlow(value);
    }

    public static MutableStateFlow mutableStateFlow(Object value) {
        return StateFlowKt.MutableStateFlow(value);
    }

    /** Kotlin's Float.roundToInt: rounds half up; NaN throws. */
    public static int roundToInt(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    /** launch with its default arguments marked in mask, under the Kotlin compiler's name for that form. */
    public static Job launch$default(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return launch(scope, context, start, block, mask);
    }

    /** Kotlin's Double.roundToInt: rounds half up; NaN throws. */
    public static int roundToInt(double value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    /** The favourite chip's heart, built once (RecipeListComponents.FavoriteButton). */
    public static ImageVectorHolder favoriteIconCache;

    /** The camera of the "photo import" option (material's core set has none: the add icon). */
    public static ImageVectorHolder cameraIcon() {
        return new ImageVectorHolder(androidx.compose.material.icons.rounded.AddKt.getAdd(androidx.compose.material.icons.Icons.Rounded.INSTANCE));
    }

    /** A category chip: [label], selected or not, clicked with [onClick]. */
    public static void chip(String label, boolean selected, kotlin.jvm.functions.Function0 onClick, Object modifier, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        RecordScreenBridges.recordCategoryChip(label, selected, () -> {
            onClick.invoke();
            return kotlin.Unit.INSTANCE;
        }, composer, 0);
    }

    /** The collection's size, or default for an iterable that isn't a collection (collectionSizeOrDefault). */
    public static int collectionSize(Iterable items, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }

    /** A new list to build (buildList's builder). */
    public static MessageList newList() {
        return new MessageList();
    }

    /** The built list (buildList's result): the same list. */
    public static MessageList build(MessageList list) {
        return list;
    }

    /** An index that overflowed an int (CollectionsKt.throwIndexOverflow). */
    public static void failIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /** listOf(element), as the nav graph lists a route's one argument. */
    public static <T> List<T> listOfOne(T element) {
        return CollectionsKt.listOf(element);
    }

    /** kotlinx.coroutines' withContext: runs block in context and returns its result (or the suspension marker). */
    public static Object withContext(CoroutineContext context, Function2 block, kotlin.coroutines.Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }

    /** The cooking statistics' summary row (ComposeLambda kind 0). */
    public static void renderStatisticsSummary(top.belvira.eawa.data.dto.StatisticsSummary summary, androidx.compose.ui.Modifier modifier,
            androidx.compose.runtime.Composer composer, int changed) {
        ShellScreens.statisticsSummary(summary, modifier, composer, changed & 1);
    }

    /** launch with the tree's start option (UserDataSyncCoroutine); a null context means the default. */
    public static Job spawn(CoroutineScope scope, CoroutineContext context, StartMode start, Function2 block, int mask) {
        return launch(scope, context, start == null ? null : start.start(), block, mask);
    }

    /** The statistics overview's item shown above the stored copy (LazyItemScope, composer, changed). */
    public static final Object staleBadge = StatisticsParts.getStaleBadgeItem();

    /** The statistics overview's item shown while a refresh runs (LazyItemScope, composer, changed). */
    public static final Object refreshingIndicator = StatisticsParts.getRefreshingItem();

    /** The cooking records list's card of [plan]. */
    public static void cookingPlanCard(top.belvira.eawa.data.dto.CookingPlanResponse plan, ItemState state,
            ClickAction onClick, androidx.compose.runtime.Composer composer, int changed) {
        RecordCards.planCard(plan, state == ItemState.MARKED, onClick, composer, changed);
    }

    /** ModifierLambda's plain section (ModifierLambdaNames.plainSection). */
    public static void section(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        ModifierLambdaNames.plainSection(modifier, composer, changed);
    }
}
