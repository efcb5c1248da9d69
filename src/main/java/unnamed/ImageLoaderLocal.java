package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import coil.ImageLoader;
import coil.compose.LocalImageLoaderKt;

/** The composition local that holds the image loader of the composition (Coil's LocalImageLoader). */
public final class ImageLoaderLocal {
    @SuppressWarnings("deprecation")
    public static final ProvidableCompositionLocal<ImageLoader> key = LocalImageLoaderKt.getLocalImageLoader();

    private ImageLoaderLocal() {
    }
}
