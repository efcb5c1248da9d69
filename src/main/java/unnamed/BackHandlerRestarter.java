/*
 * Replays BackHandler when Compose restarts its scope. The arguments come from the fields, and the
 * changed value that invoke receives is ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of ComposeHelpersKt.BackHandler: recomposes it with the arguments it last ran with. */
@SuppressWarnings("rawtypes")
public final class BackHandlerRestarter implements Function2 {
    public final boolean enabled;
    public final ContentLambda onBack;
    public final int changed;

    public BackHandlerRestarter(boolean enabled, ContentLambda onBack, int changed) {
        this.enabled = enabled;
        this.onBack = onBack;
        this.changed = changed;
    }

    private static int flags(int changed) {
        return ComposeRuntimeUtils.updateChangedFlags(changed);
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        // Bit 0 is set on the stored flags before ComposeRuntimeUtils.updateChangedFlags rewrites
        // them, as Compose's restart blocks do to force the call.
        ComposeHelpersKt.BackHandler(enabled, onBack, composer, flags(changed | 1));
        return Unit.INSTANCE;
    }
}
