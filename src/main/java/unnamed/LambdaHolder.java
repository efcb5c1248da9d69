package unnamed;

/** AnimatedSizeNode's two size-animation lambdas (kind 0 the spec, kind 1 the target) with the measured packed size. */
public final class LambdaHolder {
    public final AnimatedSizeNode node;
    public final long size;
    public final int kind;

    public LambdaHolder(AnimatedSizeNode node, long size, int kind) {
        this.node = node;
        this.size = size;
        this.kind = kind;
    }
}
