package unnamed;

import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;

/** A node's semantics properties (Compose's SemanticsConfiguration) read by the tree's keys. */
@SuppressWarnings("unchecked")
public final class Config {
    public final SemanticsConfiguration configuration;

    public Config(SemanticsConfiguration configuration) {
        this.configuration = configuration;
    }

    public boolean contains(SemanticsKey key) {
        return configuration.contains(key.key);
    }

    /** The property's value in the tree's type, or null when the node has none. */
    public Object get(SemanticsKey key) {
        return key.wrapValue(SemanticsConfigurationKt.getOrNull(configuration, key.key));
    }
}
