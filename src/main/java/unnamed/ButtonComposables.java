package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** A Material text button with the tree's row content (the update dialog's "later" and "retry"). */
public final class ButtonComposables {
    private ButtonComposables() {
    }

    /** The shape, colours and other styling arguments are left to the button's defaults. */
    public static void renderButton(Function0 onClick, Modifier modifier, boolean flag, Object shape, Object colors, Object border,
            Object content, Composer composer, int changed) {
        ShellBridges.textButton(onClick, modifier == null ? Modifier.Companion : modifier, (Function3) content, composer, 0);
    }
}
