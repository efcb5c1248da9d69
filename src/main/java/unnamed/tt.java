package unnamed;

/** Color.White's packed value (c) and Color.copy(alpha) (b). */
public final class tt {
    public static final long c = 0xFFFFFFFF00000000L;

    private tt() {
    }

    public static long b(float alpha, long color) {
        return ComposeBridges.withAlpha(color, alpha);
    }
}
