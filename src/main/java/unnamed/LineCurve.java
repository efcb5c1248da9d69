package unnamed;

/** A line curve from a start value over a base curve. */
public final class LineCurve {
    public final float start;
    public final SupportUtils curve;

    public LineCurve(float start, SupportUtils curve) {
        this.start = start;
        this.curve = curve;
    }
}
