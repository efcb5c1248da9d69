package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

/** The same, under the name the chat and record screens give it (the composer makes this one). */
public final class LocalMap extends LocalValueMap {
    public LocalMap(CompositionLocalMap value) {
        super(value);
    }
}
