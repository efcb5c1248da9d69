package unnamed;

/** The recipe list's scroll test (kind 3): whether the list has moved from its top (ModifierHelper.scrollAware). */
public final class ScrollLambda extends LambdaBase implements ClickAction {
    public final ListScrollState listState;
    public final int kind;

    public ScrollLambda(ListScrollState listState, int kind) {
        super(0);
        this.listState = listState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return listState.value.getFirstVisibleItemIndex() > 0 || listState.value.getFirstVisibleItemScrollOffset() > 0;
    }
}
