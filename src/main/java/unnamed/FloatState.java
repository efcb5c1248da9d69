package unnamed;

/** A float a tooltip placement keeps (its size cap). */
public final class FloatState {
    public final float value;

    public FloatState(float value) {
        this.value = value;
    }
}
