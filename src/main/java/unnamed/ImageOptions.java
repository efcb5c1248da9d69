package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;

import coil.request.Options;
import coil.size.Scale;
import coil.size.Size;

/** Coil's decode Options under the names DispatchCallable's decode reads them by. */
public final class ImageOptions {
    public final Context context;
    public final Bitmap.Config bitmapConfig;
    public final ColorSpace colorSpace;
    /** The target size (Size.ORIGINAL: decode at the image's own size). */
    public final Size sizeResolver;
    /** FILL (0) or FIT (1). */
    public final Scale precision;
    /** Options.allowInexactSize: the decode never scales up. */
    public final boolean downscaleOnly;
    public final boolean allowRgb565;
    public final boolean premultiplied;

    public ImageOptions(Options options) {
        this.context = options.getContext();
        this.bitmapConfig = options.getConfig();
        this.colorSpace = options.getColorSpace();
        this.sizeResolver = options.getSize();
        this.precision = options.getScale();
        this.downscaleOnly = options.getAllowInexactSize();
        this.allowRgb565 = options.getAllowRgb565();
        this.premultiplied = options.getPremultipliedAlpha();
    }
}
