package unnamed;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

/** Canvas: a layout that only draws (drawWithTint). */
public final class UiHelpers {
    private UiHelpers() {
    }

    public static void drawWithTint(Modifier modifier, Function1 onDraw, Composer composer, int changed) {
        CanvasKt.Canvas(modifier, onDraw, composer, changed & 0xe);
    }
}
