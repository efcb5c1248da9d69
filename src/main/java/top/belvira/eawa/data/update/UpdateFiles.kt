package top.belvira.eawa.data.update

import java.io.File
import java.io.FileNotFoundException
import java.security.MessageDigest

/** File helpers of the app update: the sha256 of a downloaded or patched APK. */
object UpdateFiles {
    @JvmStatic
    @Throws(FileNotFoundException::class)
    fun computeSha256(file: File): String {
        val md = MessageDigest.getInstance("SHA-256")
        file.inputStream().use { input ->
            val buffer = ByteArray(65536)
            var n = input.read(buffer)
            // read returns -1 only at end of stream; a 0-byte read updates nothing and the
            // loop continues.
            while (n >= 0) {
                md.update(buffer, 0, n)
                n = input.read(buffer)
            }
        }
        val digest = md.digest()

        // Java's formatter renders a negative Byte as its unsigned value, so every byte gives
        // exactly two lowercase digits, 64 chars in all.
        return digest.joinToString("") { "%02x".format(it) }
    }
}
