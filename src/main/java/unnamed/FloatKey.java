/*
 * Wraps a float as a key compared with Float.compare, so NaN equals NaN and 0.0f differs from
 * -0.0f; hashCode agrees with that equality.
 */
package unnamed;

public final class FloatKey {
    public final float value;

    public FloatKey(float value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FloatKey)) return false;
        return Float.compare(this.value, ((FloatKey) o).value) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(0.0f) * 31 + Float.hashCode(this.value);
    }
}
