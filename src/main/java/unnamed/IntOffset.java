package unnamed;

/** A boxed packed IntOffset (x in the high 32 bits, y in the low). */
public final class IntOffset {
    public final long packed;

    public IntOffset(long packed) {
        this.packed = packed;
    }
}
