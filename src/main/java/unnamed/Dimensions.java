package unnamed;

/** Shared sizes (dp): the stats star dust's default size. */
public final class Dimensions {
    public static final float defaultSize = 20.0F;

    private Dimensions() {
    }

    /** The gap between a form's blocks, in dp. */
    public static final float defaultSpacing = 12.0F;
}
