package unnamed;

/** A spec built from its source: a MetricsSource (DefaultMetricsHolder) or a layout node factory (DefaultSpecHolder). */
public final class Spec {
    public final Object source;

    public Spec(MetricsSource source) {
        this.source = source;
    }

    public Spec(ComposeFactory factory) {
        this.source = factory;
    }
}
