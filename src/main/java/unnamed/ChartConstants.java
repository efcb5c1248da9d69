package unnamed;

public abstract class ChartConstants {
    public static final int stable;

    static {
        // stable is always 0 after static initialisation.
        stable = 0;
    }

    /** PathFillType.NonZero, the fill rule of the app's icon paths. */
    public static final int defaultFillType = 0;
}
