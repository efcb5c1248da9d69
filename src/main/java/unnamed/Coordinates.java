package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;

/** A layout node's coordinates (Compose's LayoutCoordinates) with offsets packed into longs, as AppHelpers names them. */
public final class Coordinates {
    public final LayoutCoordinates coordinates;

    public Coordinates(LayoutCoordinates coordinates) {
        this.coordinates = coordinates;
    }

    /** The packed local offset mapped into the window (LayoutCoordinates.localToWindow). */
    public long localToWindow(long offset) {
        return ComposeHelper.localToWindow(coordinates, offset);
    }
}
