package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;

/** A layout node's coordinates (Compose's LayoutCoordinates) with its offsets packed into longs, as the tree calls them. */
public final class NodeCoordinates {
    public final LayoutCoordinates coordinates;

    public NodeCoordinates(LayoutCoordinates coordinates) {
        this.coordinates = coordinates;
    }

    /** The packed local offset mapped into the root's coordinates (LayoutCoordinates.localToRoot). */
    public long localToRoot(long offset) {
        return GeometryBridges.localToRoot(coordinates, offset);
    }
}
