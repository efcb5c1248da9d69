/*
 * Forwards Java callers' Canvas calls unchanged to Compose foundation's Canvas composable, with
 * the same modifier, draw block, composer and changed flags.
 */
package unnamed;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

/** The foundation Canvas. */
public final class CanvasKit {
    private CanvasKit() {
    }

    public static void Canvas(Modifier modifier, Function1 onDraw, Composer composer, int changed) {
        CanvasKt.Canvas(modifier, onDraw, composer, changed);
    }
}
