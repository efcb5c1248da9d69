package unnamed;

/** A density's two numbers: pixels per dp and the font scale. */
public final class DensityValues {
    public final float density;
    public final float fontScale;

    public DensityValues(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }
}
