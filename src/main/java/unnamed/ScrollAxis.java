package unnamed;

import androidx.compose.foundation.gestures.Orientation;

/** The axis a lazy list scrolls along (Compose's Orientation). */
public enum ScrollAxis {
    Vertical(Orientation.Vertical),
    Horizontal(Orientation.Horizontal);

    public final Orientation orientation;

    ScrollAxis(Orientation orientation) {
        this.orientation = orientation;
    }
}
