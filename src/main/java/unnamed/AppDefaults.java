/*
 * Exposes one shared default AppConfig combining the default NodeUpdater and Strategy.
 */
package unnamed;

public abstract class AppDefaults {
    public static final AppConfig DEFAULT_CONFIG = new AppConfig(NodeUpdater.DEFAULT, Strategy.DEFAULT);
}
