package unnamed;

import java.util.Set;

/** The MIME types whose files carry EXIF orientation, read under the decoder's middle policy (Coil's list). */
public final class ExifMimeTypes {
    public static final Set<String> SUPPORTED = Set.of("image/jpeg", "image/webp", "image/heic", "image/heif");

    private ExifMimeTypes() {
    }
}
