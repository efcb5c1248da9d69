package unnamed;

/** The position of the start ([isStart]) or end handle of a text field's selection. */
public final class EndHandler implements OnHandleDrag {
    public final TextSelectionState selection;
    public final boolean isStart;

    public EndHandler(TextSelectionState selection, boolean isStart) {
        this.selection = selection;
        this.isStart = isStart;
    }

    @Override
    public long provide() {
        return selection.handlePosition(isStart);
    }
}
