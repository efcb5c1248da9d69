package unnamed;

/** The drags on the start ([isStart]) or end handle of a text field's selection, handed to the selection. */
public final class StartHandler implements HandleDrawer {
    public final TextSelectionState selection;
    public final boolean isStart;

    public StartHandler(TextSelectionState selection, boolean isStart) {
        this.selection = selection;
        this.isStart = isStart;
    }

    @Override
    public void onStart(long startPoint) {
        selection.onHandleDragStart(isStart, startPoint);
    }

    @Override
    public void onDrag(long delta) {
        selection.onHandleDrag(isStart, delta);
    }

    @Override
    public void onStop() {
        selection.onHandleDragStop(isStart);
    }
}
