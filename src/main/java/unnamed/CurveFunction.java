package unnamed;

/** A curve function (Curves.monotone) that a SampledCurve samples. */
public interface CurveFunction {
}
