package unnamed;

/** The source a Spec (DefaultMetricsHolder) or PathSpec (DefaultPathHolder) is built from. */
public enum MetricsSource {
    PRIMARY,
    SECONDARY
}
