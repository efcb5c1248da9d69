package unnamed;

import coil.request.Parameters;
import java.util.Map;

/** The extra values an image request hands its components (Coil's Parameters), by key. */
public final class cy1 {
    public final Parameters parameters;
    public final Map<String, Object> entries;

    public cy1(Parameters parameters) {
        this.parameters = parameters;
        this.entries = parameters.values();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof cy1 && parameters.equals(((cy1) other).parameters);
    }

    @Override
    public int hashCode() {
        return parameters.hashCode();
    }
}
