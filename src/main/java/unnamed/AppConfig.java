package unnamed;

/** AppDefaults' shared default: an alignment (NodeUpdater) and a Strategy, as passed. */
public final class AppConfig {
    public final NodeUpdater alignment;
    public final Strategy strategy;

    public AppConfig(NodeUpdater alignment, Strategy strategy) {
        this.alignment = alignment;
        this.strategy = strategy;
    }
}
