package unnamed;

/** A boxed packed IntSize (width in the high 32 bits, height in the low), as an animated size state holds it. */
public final class IntSizeValue {
    public final long packed;

    public IntSizeValue(long packed) {
        this.packed = packed;
    }
}
