package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The photo import's local copies of picked photos in the app's cache: readSize reads a photo's pixel size,
 * copyToCache copies it as it is, compressToCache scales it to at most MAX_SIDE px on its longer side as a JPEG.
 * Each throws when the photo can't be read or written.
 */
public final class ImageFiles {
    /** The longer side of a compressed copy, in px (photos up to this size are copied as they are). */
    public static final int MAX_SIDE = 2560;
    /** JPEG quality of a compressed copy (the editor's images use the same). */
    public static final int QUALITY = 82;

    private ImageFiles() {
    }

    /** The photo's width and height (kx1 of two Integers), or null when it isn't a decodable image. */
    public static kx1 readSize(Context context, Uri uri) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = open(context, uri)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        return new kx1(options.outWidth, options.outHeight);
    }

    public static File copyToCache(Context context, Uri uri) throws IOException {
        File file = newCacheFile(context);
        try (InputStream in = open(context, uri); OutputStream out = new FileOutputStream(file)) {
            el.D(in, out);
        }
        return file;
    }

    /** A JPEG copy at most MAX_SIDE px on its longer side; size is the photo's (readSize). */
    public static File compressToCache(Context context, Uri uri, kx1 size) throws IOException {
        int longer = Math.max(((Number) size.d).intValue(), ((Number) size.e).intValue());
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (longer / (options.inSampleSize * 2) >= MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap;
        try (InputStream in = open(context, uri)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) {
            throw new IOException("can't decode " + uri);
        }
        int side = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (side > MAX_SIDE) {
            float scale = (float) MAX_SIDE / side;
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            if (scaled != bitmap) {
                bitmap.recycle();
            }
            bitmap = scaled;
        }
        File file = newCacheFile(context);
        try (OutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out)) {
                throw new IOException("can't compress " + uri);
            }
        } finally {
            bitmap.recycle();
        }
        return file;
    }

    private static InputStream open(Context context, Uri uri) throws FileNotFoundException {
        InputStream in = context.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new FileNotFoundException(uri.toString());
        }
        return in;
    }

    private static File newCacheFile(Context context) {
        return new File(context.getCacheDir(), "import_" + System.nanoTime() + ".jpg");
    }
}
