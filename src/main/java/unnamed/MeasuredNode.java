package unnamed;

/**
 * A node of the layout tree in its measure and place passes (Compose's NodeCoordinator), as alignment-line
 * queries walk it: its wrapped child, its measure result, its placement and the flags that mark a placement
 * done only to answer such a query.
 */
public abstract class MeasuredNode {
    /** Set while this node is placed only so that its parent can read an alignment line. */
    public boolean isShallowPlacing;

    /** Set while this node places its children only to read an alignment line. */
    public boolean isPlacingForAlignment;

    /** The node this one wraps, or null. */
    public abstract MeasuredNode child();

    public abstract NodeMeasureResult measureResult();

    /** The position of [line] in this node, or Integer.MIN_VALUE when it has none. */
    public abstract int calculateAlignmentLine(AlignmentKey line);

    /** This node's position in its parent, packed as IntOffset packs it (x high, y low). */
    public abstract long position();

    public abstract void placeChildren();
}
