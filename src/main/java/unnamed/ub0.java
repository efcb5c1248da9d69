package unnamed;

import coil.request.DefaultRequestOptions;

/** The image loader's defaults an image request falls back on (Coil's DefaultRequestOptions). */
public final class ub0 {
    public final DefaultRequestOptions options;

    public ub0(DefaultRequestOptions options) {
        this.options = options;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ub0 && options.equals(((ub0) other).options);
    }

    @Override
    public int hashCode() {
        return options.hashCode();
    }
}
