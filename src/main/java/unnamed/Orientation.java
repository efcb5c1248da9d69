package unnamed;

/** How a decoded image is to be turned upright: clockwise [rotation] in degrees, after a horizontal flip if set. */
public final class Orientation {
    /** Upright already. */
    public static final Orientation DEFAULT = new Orientation(0, false);

    public final int rotation;
    public final boolean flipHorizontal;

    public Orientation(int rotation, boolean flipHorizontal) {
        this.rotation = rotation;
        this.flipHorizontal = flipHorizontal;
    }
}
