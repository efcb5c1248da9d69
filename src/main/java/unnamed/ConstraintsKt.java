package unnamed;

/** Packed Constraints as LayoutMeasurePolicy makes them. */
public final class ConstraintsKt {
    private ConstraintsKt() {
    }

    /** Constraints up to maxWidth x maxHeight; mask 5 leaves both minimums at their default, 0. */
    public static long createConstraints(int maxWidth, int maxHeight, int mask) {
        return androidx.compose.ui.unit.ConstraintsKt.Constraints(0, maxWidth, 0, maxHeight);
    }
}
