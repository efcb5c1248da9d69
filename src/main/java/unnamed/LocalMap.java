package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

/**
 * The composer's CompositionLocalMap under the tree's names (LocalMap, LocalValueMap: always made as the latter), a
 * map that hands every read to the composition's own. (Java: the library's interface is sealed for Kotlin.)
 */
public class LocalMap implements CompositionLocalMap, TreeWrapper {
    private final CompositionLocalMap delegate;

    public LocalMap(CompositionLocalMap delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object getDelegate() {
        return delegate;
    }

    @Override
    public <T> T get(CompositionLocal<T> key) {
        return delegate.get(key);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LocalMap && delegate.equals(((LocalMap) other).delegate);
    }

    @Override
    public int hashCode() {
        return delegate.hashCode();
    }
}
