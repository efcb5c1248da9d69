package unnamed;

import java.util.Arrays;

import kotlin.Unit;

/**
 * The content of the app's dialog sheet (and of the shell's surface, below): its header, title content, body, actions
 * and footer (each may be absent) one below another. [variant] and [shadow] or [shape] are those of the sheet it fills.
 */
public final class SheetContent extends ContentLambda {
    public final int variant;
    public final ContentLambda header;
    public final ComposableBlock actions;
    public final ContentLambda body;
    public final ContentLambda footer;
    public final ShadowState shadow;
    public final SheetShape shape;
    public final ComposableBlock content;

    /** The sheet content as the dialog surface builds it. */
    public SheetContent(int variant, ContentLambda header, ComposableBlock actions, ContentLambda body, ContentLambda footer,
            ShadowState shadow, ComposableBlock content) {
        super(null, 2);
        this.variant = variant;
        this.header = header;
        this.actions = actions;
        this.body = body;
        this.footer = footer;
        this.shadow = shadow;
        this.shape = null;
        this.content = content;
    }

    /** The sheet content as the menu button row builds it. */
    public SheetContent(ContentLambda header, ContentLambda body, ContentLambda footer, int variant, SheetShape shape,
            ComposableBlock actions, ComposableBlock content) {
        super(null, 2);
        this.variant = variant;
        this.header = header;
        this.actions = actions;
        this.body = body;
        this.footer = footer;
        this.shadow = null;
        this.shape = shape;
        this.content = content;
    }

    /**
     * (composer, changed): lays the slots out, each given its composer as a {@link ComposerContext}. The shell's
     * surface (GradientSurface, made with its shadow state) places them as a Scaffold: the header on top, the content
     * slot as the bottom bar, the body as the snackbar host, the footer as the floating button and the actions as the
     * page, which gets the content padding.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        if (shadow != null) {
            ShellParts.scaffoldLayout(slot(header), slot(content), slot(body), slot(footer), slot(actions),
                    (androidx.compose.runtime.Composer) composer, 0);
            return Unit.INSTANCE;
        }
        SurfaceBridges.sheetColumn(Arrays.asList(slot(header), slot(content), slot(body), slot(actions), slot(footer)),
                (androidx.compose.runtime.Composer) composer, 0);
        return Unit.INSTANCE;
    }

    private static Object slot(Object body) {
        return body != null ? ComposerContext.lambda(body) : null;
    }
}
