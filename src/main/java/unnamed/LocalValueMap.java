package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

/**
 * The composition locals of the current group under the tree's name, as written to a layout node (NodeSetter
 * unwraps it): a CompositionLocalMap that hands every read to the composition's own [value], so a caller that takes
 * the composer's map as the library's type gets it too. (Java: the library's interface is sealed for Kotlin.)
 */
public class LocalValueMap implements CompositionLocalMap {
    public final CompositionLocalMap value;

    public LocalValueMap(CompositionLocalMap value) {
        this.value = value;
    }

    @Override
    public <T> T get(CompositionLocal<T> key) {
        return value.get(key);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LocalValueMap && value.equals(((LocalValueMap) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
