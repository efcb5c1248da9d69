package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

/** The selection handle and the dialog sheet's layout, as the tree's Java composables call them. */
public final class HandleViews {
    private HandleViews() {
    }

    /**
     * A text field's selection handle at [offsetProvider]'s position; [direction], [handlesCrossed] and the
     * minimum touch size are not used by the disc drawn here. The flags are the caller's, so it compares its
     * arguments itself.
     */
    public static void selectionHandle(OnHandleDrag offsetProvider, boolean isStartHandle, SelectionHandleState direction,
            boolean handlesCrossed, long minTouchTargetSize, float lineHeight, Modifier modifier, Composer composer, int changed) {
        SelectionHandleBridges.selectionHandle(offsetProvider, isStartHandle, lineHeight, modifier, composer, 0);
    }

    /** [content] in a box of [modifier]'s size; bit 0 of [defaults] leaves the modifier empty. */
    public static void measureLayout(Modifier modifier, Function2 content, Composer composer, int changed, int defaults) {
        SurfaceBridges.contentBox((defaults & 1) != 0 || modifier == null ? Modifier.Companion : modifier, content, composer, 0);
    }
}
