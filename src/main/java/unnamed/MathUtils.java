package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/** coerceIn for floats (clamp) and Updater.set for a layout node's setters (set). */
public final class MathUtils {
    private MathUtils() {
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
    public static IntRange rangeTo(int first, int last) {
        return new IntRange(first, last);
    }

    /** Updater.set, as StyledBox names it. */
    public static void applySetter(Composer composer, Function2 setter, Object value) {
        set(composer, setter, value);
    }
}
