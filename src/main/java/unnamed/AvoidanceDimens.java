package unnamed;

/** 回避食材页常用尺寸。 */
public abstract class AvoidanceDimens {
    public static final float LargeSize;

    public static final float MediumSize;

    public static final float XLargeSize;

    public static final float XXLargeSize;

    public static final float SmallSize;

    public static final float CompactSize;

    static {
        // SmallSize and CompactSize both hold 44 but are separate fields, so each must be changed
        // on its own.
        LargeSize = 42.0F;
        MediumSize = 34.0F;
        XLargeSize = 54.0F;
        XXLargeSize = 72.0F;
        SmallSize = 44.0F;
        CompactSize = 44.0F;
    }

    /** The base spacing of the app's cards (dp). */
    public static final float base = 12.0F;

    /** The side of a recipe card's cover thumbnail (dp). */
    public static final float thumbSize = 56.0F;
}
