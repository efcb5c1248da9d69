/*
 * Abstract base that keeps a CurveSource for subclasses, which supply lerp; loading the class
 * builds a line curve and a 100-sample curve without keeping either.
 */
package unnamed;

public abstract class AlignmentBias {
    public final CurveSource base;

    static {
        SupportUtils linear = Curves.linear;
        new LineCurve(0.0F, linear);
        CurveFunction monotone = Curves.monotone;
        new SampledCurve(100, monotone);
    }

    public AlignmentBias(CurveSource curveSource) {
        this.base = curveSource;
    }

    public abstract float lerp(float tSample, float yHint);
}
