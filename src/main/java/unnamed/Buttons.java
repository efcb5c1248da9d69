package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

/** A material3 Button with a text label in the given container and content colours. */
public final class Buttons {
    private Buttons() {
    }

    public static void actionButton(String text, Function0 onClick, Modifier modifier, boolean enabled, long container, long content, boolean unused1, boolean unused2, Object unused3, Composer composer, int changed, int defaults) {
        RecordScreenBridges.recordActionButton(text, () -> {
            onClick.invoke();
            return kotlin.Unit.INSTANCE;
        }, modifier, enabled, container, content, composer, 0);
    }
}
