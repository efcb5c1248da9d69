package unnamed;

import androidx.compose.material3.SurfaceKt;

/** material3's surface composition locals. */
public final class SurfaceLocals {
    /** LocalAbsoluteTonalElevation: the elevation surfaces add their own to. */
    public static final CompositionKey elevation = new CompositionKey(SurfaceKt.getLocalAbsoluteTonalElevation());

    private SurfaceLocals() {
    }
}
