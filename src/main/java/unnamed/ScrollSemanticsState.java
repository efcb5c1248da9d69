package unnamed;

/** What a lazy list section's scroll semantics read: its state and its axis. */
public final class ScrollSemanticsState {
    public final SectionState state;
    public final boolean isVertical;

    public ScrollSemanticsState(SectionState state, boolean isVertical) {
        this.state = state;
        this.isVertical = isVertical;
    }
}
