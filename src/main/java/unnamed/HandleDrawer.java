package unnamed;

/** What a drag on a selection handle does (Compose's TextDragObserver): positions and deltas packed. */
public interface HandleDrawer {
    void onStart(long startPoint);

    void onDrag(long delta);

    void onStop();
}
