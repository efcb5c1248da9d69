package unnamed;

/** DefaultPathHolder's spec, built from a MetricsSource. */
public final class PathSpec {
    public final MetricsSource source;

    public PathSpec(MetricsSource source) {
        this.source = source;
    }
}
