/*
 * Holds the arguments of one GradientSurface call and, each time the runtime invokes it with a
 * composer, calls ComposeHelpersKt.GradientSurface again with exactly those stored values. Only
 * the stored changed flags are used: the changed argument the runtime hands to invoke is ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of ComposeHelpersKt.GradientSurface: recomposes it with the arguments it last ran with. */
@SuppressWarnings("rawtypes")
public final class SurfaceRestarter implements Function2 {
    public final UiModifier modifier;
    public final ContentLambda header;
    public final ComposableBlock content;
    public final ContentLambda body;
    public final ContentLambda footer;
    public final int variant;
    public final long containerColor;
    public final long contentColor;
    public final SheetShape shape;
    public final ComposableBlock actions;
    /**
     * The caller's changed flags from the original call; invoke sets their low bit before they are
     * passed through updateChangedFlags.
     */
    public final int changed;

    public SurfaceRestarter(UiModifier modifier, ContentLambda header, ComposableBlock content, ContentLambda body, ContentLambda footer, int variant, long containerColor, long contentColor, SheetShape shape, ComposableBlock actions, int changed) {
        this.modifier = modifier;
        this.header = header;
        this.content = content;
        this.body = body;
        this.footer = footer;
        this.variant = variant;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.shape = shape;
        this.actions = actions;
        this.changed = changed;
    }

    /**
     * Delegates to ComposeRuntimeUtils.updateChangedFlags so that invoke has a short name for the
     * conversion.
     */
    private static int flags(int changed) {
        return ComposeRuntimeUtils.updateChangedFlags(changed);
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // The composer arrives untyped and is cast, so invoking this with anything but a
        // UiComposer throws ClassCastException.
        UiComposer composer = (UiComposer) composerArg;
        ComposeHelpersKt.GradientSurface(modifier, header, content, body, footer, variant, containerColor, contentColor, shape, actions,
                composer, flags(changed | 1));
        return Unit.INSTANCE;
    }
}
