package unnamed;

import coil.decode.ExifOrientationPolicy;
import coil.decode.ImageSource;

/**
 * One bitmap decode as DispatchCallable kind 4 runs it (Coil's BitmapFactoryDecoder): the encoded [source], the
 * request's decode options and the EXIF policy ([mode]: 0 ignore, 1 only for the MIME types that carry EXIF, 2 always).
 */
public final class DecodeRequest {
    public final ImageSource source;
    public final ImageOptions imageOptions;
    public final ExifOrientationPolicy mode;

    public DecodeRequest(ImageSource source, ImageOptions imageOptions, ExifOrientationPolicy mode) {
        this.source = source;
        this.imageOptions = imageOptions;
        this.mode = mode;
    }
}
