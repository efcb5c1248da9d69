/*
 * Keeps the arguments of one ComposeHelpersKt.SelectionHandle call so Compose can recompose it
 * with them. invoke casts the composer back and ignores the flags it is given.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of ComposeHelpersKt.SelectionHandle: recomposes it with the arguments it last ran with. */
@SuppressWarnings("rawtypes")
public final class HandleRestarter implements Function2 {
    public final boolean isStart;
    public final SelectionHandleState direction;
    public final TextSelectionState selection;
    public final int changed;

    public HandleRestarter(boolean isStart, SelectionHandleState direction, TextSelectionState selection, int changed) {
        this.isStart = isStart;
        this.direction = direction;
        this.selection = selection;
        this.changed = changed;
    }

    private static int flags(int changed) {
        // Delegates to ComposeRuntimeUtils.updateChangedFlags, which adjusts the saved flags for
        // the restart.
        return ComposeRuntimeUtils.updateChangedFlags(changed);
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        // Bit 0 is set on the flags saved from the first call before they are adjusted and passed
        // on.
        ComposeHelpersKt.SelectionHandle(isStart, direction, selection, composer, flags(changed | 1));
        return Unit.INSTANCE;
    }
}
