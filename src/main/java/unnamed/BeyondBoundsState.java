package unnamed;

/** What a lazy list section's beyond-bounds layout reads: its state. */
public final class BeyondBoundsState {
    public final SectionState state;

    public BeyondBoundsState(SectionState state) {
        this.state = state;
    }
}
