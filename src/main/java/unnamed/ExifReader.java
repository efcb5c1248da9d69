package unnamed;

import java.io.IOException;
import java.io.InputStream;

import androidx.exifinterface.media.ExifInterface;

/** AndroidX's ExifInterface under the tree's name, with the orientation tag read as the decoder and importer use it. */
public class ExifReader extends ExifInterface {
    /** ExifInterface's debug logging: off. */
    public static final boolean verbose = false;

    public ExifReader(InputStream stream) throws IOException {
        super(stream);
    }

    /** The EXIF orientation tag (1 normal ... 8), 1 when absent. */
    public int getOrientation() {
        return getAttributeInt(TAG_ORIENTATION, ORIENTATION_NORMAL);
    }
}
