package unnamed;

/** An x/y offset in pixels, compared by value (the offset half of a ValueKey). */
public final class OffsetSpec {
    public final float x;
    public final float y;

    public OffsetSpec(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof OffsetSpec && ((OffsetSpec) obj).x == x && ((OffsetSpec) obj).y == y;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(x) * 31 + Float.hashCode(y);
    }
}
