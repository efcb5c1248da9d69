package unnamed;

import coil.ImageLoader;

/** The image loader an image composable loads with (Coil's ImageLoader), as the composition resolves it. */
public final class ContentScaleHolder {
    public final ImageLoader loader;

    public ContentScaleHolder(ImageLoader loader) {
        this.loader = loader;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ContentScaleHolder && loader.equals(((ContentScaleHolder) other).loader);
    }

    @Override
    public int hashCode() {
        return loader.hashCode();
    }
}
