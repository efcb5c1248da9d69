package unnamed;

/** The corner shapes of the app's chips, recipe cards and icon tiles. */
public final class AppShapes {
    public static final CornerShape chip = CornerShape.rounded(999.0f);
    public static final CornerShape card = CornerShape.rounded(16.0f);
    public static final CornerShape iconBox = CornerShape.rounded(12.0f);

    private AppShapes() {
    }
}
