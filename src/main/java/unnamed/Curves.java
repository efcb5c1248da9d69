package unnamed;

/** The two curves AlignmentBias's static block builds from: linear and monotone. */
public final class Curves {
    public static final SupportUtils linear = new SupportUtils();
    public static final CurveFunction monotone = new CurveFunction() {
    };

    private Curves() {
    }
}
