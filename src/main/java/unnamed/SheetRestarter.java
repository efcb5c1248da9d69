/*
 * Holds the eight arguments of one ComposeHelpersKt.MenuButtonRow call and replays them when
 * Compose invokes it with a composer, so the row can recompose on its own.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of ComposeHelpersKt.MenuButtonRow: recomposes it with the arguments it last ran with. */
@SuppressWarnings("rawtypes")
public final class SheetRestarter implements Function2 {
    public final int variant;
    public final ContentLambda header;
    public final ComposableBlock content;
    public final ContentLambda body;
    public final ContentLambda footer;
    public final SheetShape shape;
    public final ComposableBlock actions;
    /**
     * These are the flags of the recorded call. Before reuse, invoke ORs in bit 1 and passes the
     * result through ComposeRuntimeUtils.updateChangedFlags.
     */
    public final int changed;

    public SheetRestarter(int variant, ContentLambda header, ComposableBlock content, ContentLambda body, ContentLambda footer, SheetShape shape, ComposableBlock actions, int changed) {
        this.variant = variant;
        this.header = header;
        this.content = content;
        this.body = body;
        this.footer = footer;
        this.shape = shape;
        this.actions = actions;
        this.changed = changed;
    }

    private static int flags(int changed) {
        return ComposeRuntimeUtils.updateChangedFlags(changed);
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        // The runtime's second argument is ignored; only the recorded flags reach the call.
        ComposeHelpersKt.MenuButtonRow(variant, header, content, body, footer, shape, actions, composer, flags(changed | 1));
        return Unit.INSTANCE;
    }
}
