package unnamed;

/**
 * A scrollable node found for scroll capture (Compose's ScrollCaptureCandidate): the node, how many
 * scrollable ancestors it has (depth), its bounds in the root and its coordinates.
 */
public final class ScrollNodeInfo {
    public final SemanticsNode node;
    public final int depth;
    public final IntBounds bounds;
    public final NodeCoordinates coordinates;

    public ScrollNodeInfo(SemanticsNode node, int depth, IntBounds bounds, NodeCoordinates coordinates) {
        this.node = node;
        this.depth = depth;
        this.bounds = bounds;
        this.coordinates = coordinates;
    }
}
