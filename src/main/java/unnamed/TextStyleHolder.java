package unnamed;

/**
 * A paragraph to lay out (Compose's Paragraph inputs): its intrinsics inputs, the line limit, the overflow
 * kind and the packed layout constraints.
 */
public final class TextStyleHolder {
    public final TextStyleParams params;
    public final int maxLines;
    public final int overflow;
    public final long constraints;

    public TextStyleHolder(TextStyleParams params, int maxLines, int overflow, long constraints) {
        this.params = params;
        this.maxLines = maxLines;
        this.overflow = overflow;
        this.constraints = constraints;
    }
}
