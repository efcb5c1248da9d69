package unnamed;

public final class ContentRendererLambda extends LambdaBase implements RenderCallback {
    public final UiScope scope;
    public final ClickAction content;
    public final StyleSpec style;
    public final ComposableBlock parameters;
    public final int changedBits;
    public final int flags;

    public ContentRendererLambda(UiScope uiScope, ClickAction clickAction, StyleSpec styleSpec,
                                 ComposableBlock block, int changed, int flags) {
        super(2);
        this.scope = uiScope;
        this.content = clickAction;
        this.style = styleSpec;
        this.parameters = block;
        this.changedBits = changed;
        this.flags = flags;
    }

    /**
     * On restart, calls render again with the captured arguments. The incoming changed argument is
     * not read; the saved mask, with bit 1 set, goes through interleaveBits instead.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        ComposerContext c = (ComposerContext) composer;
        int c1 = this.changedBits | 1;

        ContentRenderer.render(this.scope, this.content, this.style, this.parameters, c, ImportSupport.interleaveBits(c1), this.flags);
        return Unit.INSTANCE;
    }
}
