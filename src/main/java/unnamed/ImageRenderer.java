package unnamed;

import coil.compose.EqualityDelegate;

/** What an image composable loads (Coil's AsyncImageState): the model, how models compare, and the image loader. */
public final class ImageRenderer {
    public final Object model;
    public final EqualityDelegate equality;
    public final ContentScaleHolder loader;

    public ImageRenderer(Object model, EqualityDelegate equality, ContentScaleHolder loader) {
        this.model = model;
        this.equality = equality;
        this.loader = loader;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ImageRenderer)) {
            return false;
        }
        ImageRenderer that = (ImageRenderer) other;
        return equality.equals(model, that.model) && equality.equals(that.equality) && loader.equals(that.loader);
    }

    @Override
    public int hashCode() {
        return (equality.hashCode(model) * 31 + equality.hashCode()) * 31 + loader.hashCode();
    }

    /** rememberUpdatedState as AppHelpers' lifecycle effect calls it: the remembered state, updated to value. */
    @SuppressWarnings("unchecked")
    public static StateHolder rememberUpdatedState(Object value, androidx.compose.runtime.Composer composer) {
        return new StateHolder((androidx.compose.runtime.State<Object>) androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(value, composer, 0));
    }
}
