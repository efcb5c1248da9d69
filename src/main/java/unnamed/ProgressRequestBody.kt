/*
 * Streams a file as an OkHttp request body in reads of up to 8192 bytes, flushing each chunk to
 * the sink and then reporting the cumulative percent to the callback.
 */
package unnamed

import java.io.File
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source

/** A file upload body that reports the share written so far, in percent (0-100), as it is sent. */
class ProgressRequestBody(
    private val mediaType: MediaType?,
    private val file: File,
    private val onProgress: (Int) -> Unit,
) : RequestBody() {
    override fun contentType(): MediaType? = mediaType

    override fun contentLength(): Long = file.length()

    override fun writeTo(sink: BufferedSink) {
        val total = contentLength()
        var written = 0L
        file.source().use { source ->
            while (true) {
                val read = source.read(sink.buffer, 8192L)
                if (read == -1L) break
                written += read
                sink.flush()
                // Integer percent of the file's length: 8192 of 20000 bytes gives 40, and a length
                // of 0 reports 100.
                onProgress(if (total > 0) (written * 100 / total).toInt() else 100)
            }
        }
    }
}
