package unnamed;

import java.util.ArrayList;

/** LayoutMeasurePolicy's placement block (kind 18): the lookahead placements and the approaching children. */
public final class MeasureLambda {
    public final int kind;
    public final ArrayList placements;
    public final ArrayList approaching;

    public MeasureLambda(int kind, ArrayList placements, ArrayList approaching) {
        this.kind = kind;
        this.placements = placements;
        this.approaching = approaching;
    }
}
