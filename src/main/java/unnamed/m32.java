package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A source of two gesture detectors that CookingSuspendTask's variant 6 starts side by side (i70 modes 1 and 2) on
 * one target: a runs the detector of the given mode until it ends (a suspend function).
 */
public interface m32 {
    Object a(zx2 target, int mode, Continuation continuation);
}
