package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** A vector icon (Compose's ImageVector) as the tree caches and draws it. */
public final class ImageVectorHolder {
    public final ImageVector imageVector;

    public ImageVectorHolder(ImageVector imageVector) {
        this.imageVector = imageVector;
    }
}
