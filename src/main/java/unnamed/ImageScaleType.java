package unnamed;

import androidx.compose.ui.layout.ContentScale;

/** The content scale images use unless told otherwise: ContentScale.Fit. */
public final class ImageScaleType {
    public static final ContentScaleMode standard = new ContentScaleMode(ContentScale.Companion.getFit());

    private ImageScaleType() {
    }
}
