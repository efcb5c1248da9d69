package unnamed;

import android.graphics.Bitmap;

import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.ImageBitmap;

/** A decoded frame of the pixel-art strips: its bitmap, drawn as a Compose ImageBitmap. */
public final class Painter {
    public final Bitmap bitmap;

    public Painter(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public ImageBitmap imageBitmap() {
        return AndroidImageBitmap_androidKt.asImageBitmap(bitmap);
    }
}
