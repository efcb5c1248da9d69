package unnamed;

import android.content.Context;

import coil.ImageLoader;

/** Builds an image loader with Coil's defaults (ImageLoader.Builder), for a context whose application makes none. */
public final class ContainerBuilder {
    private final ImageLoader.Builder builder;

    public ContainerBuilder(Context context) {
        this.builder = new ImageLoader.Builder(context);
    }

    public ImageLoader build() {
        return builder.build();
    }
}
