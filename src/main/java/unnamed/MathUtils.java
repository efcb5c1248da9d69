package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

/**
 * Range and number helpers that the tree calls through one class (they hand on to Kotlin's), and Updater.set for a
 * layout node's setters (set).
 */
public final class MathUtils {
    private MathUtils() {
    }

    public static int coerceIn(int value, int minimumValue, int maximumValue) {
        return RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    /** Kotlin's from until to, as the tree's IntRange: empty when to is Int.MIN_VALUE. */
    public static IntRange rangeUntil(int from, int to) {
        return to <= Integer.MIN_VALUE ? IntRange.EMPTY : new IntRange(from, to - 1, 1);
    }

    public static float clamp(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** Updater.set: applies value to the current node when inserting or when it changed. */
    public static void set(Composer composer, Function2 setter, Object value) {
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    /** first..last. */
    public static kotlin.ranges.IntRange rangeTo(int first, int last) {
        return new kotlin.ranges.IntRange(first, last);
    }

    /** Updater.set, as StyledBox names it. */
    public static void applySetter(Composer composer, Function2 setter, Object value) {
        set(composer, setter, value);
    }

    /** Updater.set, as the chart legend names it. */
    public static void updateNode(Composer composer, Function2 setter, Object value) {
        set(composer, setter, value);
    }

    /** value coerced into [min, max] (Int.coerceIn), as AppHelpers clamps text offsets. */
    public static int clamp(int value, int min, int max) {
        return value < min ? min : value > max ? max : value;
    }

    /** Updater.set, as AppHelpers' layouts name it. */
    public static void setNodeValue(Composer composer, Function2 setter, Object value) {
        set(composer, setter, value);
    }

    /** Updater.set, as the shell's leave-page dialog names it. */
    public static void X(Composer composer, Function2 setter, Object value) {
        set(composer, setter, value);
    }

    /**
     * navigation-compose's LocalOwnersProvider: [content] with [entry] as the lifecycle, view-model-store and
     * saved-state owner, its saveable state kept in [holder].
     */
    public static void show(androidx.navigation.NavBackStackEntry entry, androidx.compose.runtime.saveable.SaveableStateHolder holder,
            Object content, androidx.compose.runtime.Composer composer, int changed) {
        androidx.navigation.compose.NavBackStackEntryProviderKt.LocalOwnersProvider(entry, holder,
                (kotlin.jvm.functions.Function2) content, composer, changed);
    }

    /** Kotlin's lazy(initializer): the value made on first access, once (LazyHolder). */
    public static LazyValue lazy(kotlin.jvm.functions.Function0<Object> initializer) {
        return new LazyValue(initializer);
    }
}
