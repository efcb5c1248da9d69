package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

/** See {@link LocalMap}. */
public class LocalValueMap extends LocalMap {
    public LocalValueMap(CompositionLocalMap delegate) {
        super(delegate);
    }
}
