package unnamed;

public abstract class ChartConstants {
    public static final int stable;

    static {
        // stable is always 0 after static initialisation.
        stable = 0;
    }
}
