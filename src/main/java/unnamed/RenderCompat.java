/*
 * Static helpers that each forward one call, unchanged, to an Android API for render nodes, text
 * cursors, color filters, typed content files or views. Apart from the two cursor helpers, no
 * method adds logic of its own.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.RenderNode;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.View;

import java.io.FileNotFoundException;

public abstract class RenderCompat {

    public static void setClipToOutlineCompat(final RenderNode renderNode, final boolean clip) {
        renderNode.setClipToOutline(clip);
    }

    public static int getNextTextRunCursor(final TextPaint paint, final CharSequence text, final int context, final int offset) {
        // The context runs from 0 to `context`, and the text is treated as left-to-right. This
        // helper differs from getPrevTextRunCursor only in the cursor option, 2 here versus 0
        // there.
        return paint.getTextRunCursor(text, 0, context, false, offset, 2);
    }

    public static BlendModeColorFilter createBlendModeFilter(final int color, final BlendMode mode) {
        return new BlendModeColorFilter(color, mode);
    }

    public static AssetFileDescriptor openImageAsset(final ContentResolver contentResolver, final Uri uri, final Bundle opts) throws FileNotFoundException {
        // Asks the provider for content of any image MIME type, with no cancellation signal. It
        // throws FileNotFoundException when nothing can be opened.
        return contentResolver.openTypedAssetFile(uri, "image/*", opts, null);
    }

    public static void noOp() {
    }

    public static void disableForceDark(final View view) {
        view.setForceDarkAllowed(false);
    }

    public static int getPrevTextRunCursor(final TextPaint paint, final CharSequence text, final int context, final int offset) {
        return paint.getTextRunCursor(text, 0, context, false, offset, 0);
    }

    public static void setScaleYCompat(final RenderNode renderNode, final float scale) {
        renderNode.setScaleY(scale);
    }

    public static void setTranslationYCompat(final RenderNode renderNode, final float translation) {
        renderNode.setTranslationY(translation);
    }

    public static void setClipToBoundsCompat(final RenderNode renderNode, final boolean clip) {
        renderNode.setClipToBounds(clip);
    }

}
