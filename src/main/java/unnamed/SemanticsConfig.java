package unnamed;

import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/**
 * A node's semantics (Compose's SemanticsConfiguration, the receiver semantics blocks write into): properties
 * reads them, set writes one (a LabeledAction as its real AccessibilityAction).
 */
@SuppressWarnings("unchecked")
public final class SemanticsConfig {
    public final SemanticsPropertyReceiver receiver;
    public final SemanticsConfiguration configuration;
    public final Config properties;

    public SemanticsConfig(SemanticsPropertyReceiver receiver) {
        this.receiver = receiver;
        this.configuration = receiver instanceof SemanticsConfiguration ? (SemanticsConfiguration) receiver : new SemanticsConfiguration();
        this.properties = new Config(configuration);
    }

    public void set(SemanticsKey key, Object value) {
        receiver.set(key.key, value instanceof LabeledAction ? ((LabeledAction) value).action : value);
    }
}
