package unnamed;

/** Shared sizes (dp): the stats star dust's default size. */
public final class Dimensions {
    public static final float defaultSize = 20.0F;

    private Dimensions() {
    }
}
