package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.compose.ui.platform.InspectionModeKt;

/** Loads the frames of a pixel-art strip, and tells whether the composition is an inspection (preview). */
public final class FrameLoader {
    private FrameLoader() {
    }

    /** The drawable resource id decoded at its pixel size (no density scaling), or null when it can't be decoded. */
    public static Painter loadFrame(Context context, int drawableId) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inScaled = false;
        Bitmap bitmap;
        try {
            bitmap = BitmapFactory.decodeResource(context.getResources(), drawableId, options);
        } catch (RuntimeException e) {
            bitmap = null;
        }
        return bitmap == null ? null : new Painter(bitmap);
    }

    public static boolean isInPreview(Composer composer) {
        return composer.consume(InspectionModeKt.getLocalInspectionMode());
    }
}
