package unnamed;

import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.compress.compressors.bzip2.BZip2CompressorInputStream;

/**
 * Reads one bzip2-compressed block of a BSDIFF40 patch (control, diff or extra) as a plain stream;
 * the decoding is Apache Commons Compress's.
 */
public final class PatchBlockReader extends BZip2CompressorInputStream {
    public PatchBlockReader(InputStream in) throws IOException {
        super(in);
    }
}
