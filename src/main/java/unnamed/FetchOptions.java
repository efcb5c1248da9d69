package unnamed;

import coil.request.Tags;
import java.util.Map;

/** The tags an image request carries (Coil's Tags), by their class. */
public final class FetchOptions {
    public final Tags tags;
    public final Map<Class<?>, Object> values;

    public FetchOptions(Tags tags) {
        this.tags = tags;
        this.values = tags.asMap();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FetchOptions && values.equals(((FetchOptions) other).values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}
