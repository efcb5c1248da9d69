package unnamed;

import coil.request.DefinedRequestOptions;

/** The options an image request set itself rather than took from the loader (Coil's DefinedRequestOptions). */
public final class RequestParams {
    public final DefinedRequestOptions options;

    public RequestParams(DefinedRequestOptions options) {
        this.options = options;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RequestParams && options.equals(((RequestParams) other).options);
    }

    @Override
    public int hashCode() {
        return options.hashCode();
    }
}
