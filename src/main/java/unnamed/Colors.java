package unnamed;

/**
 * Colours of the pixel-art frame strips, packed as Compose Color values (ARGB in the high 32 bits): the
 * frames' default tint and the loading indicator's colour (the tree doesn't hold their values).
 */
public final class Colors {
    public static final long defaultTint = 0xFFFFFFFFL << 32;
    public static final long indicator = 0xFF8D6E63L << 32;

    private Colors() {
    }
}
