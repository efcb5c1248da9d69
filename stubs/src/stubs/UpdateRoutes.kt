/*
 * Stand-in for the update host (https://app-updates.example/): serves /download/manifest.json (the fields of
 * top.belvira.eawa.data.update.UpdateManifest), the full APK of version 2 and a BSDIFF40 patch from version 1 to 2.
 * The two "APKs" are deterministic bytes made here, the patch is built from them with Commons Compress's bzip2
 * encoder (big-endian header and control triples, which BsDiffPatcher reads first), and the sizes and sha256 values
 * in the manifest are computed from the bytes served. The file urls point at this server.
 */
package stubs

import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.apache.commons.compress.compressors.bzip2.BZip2CompressorOutputStream
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.security.MessageDigest
import java.util.Random

class UpdateRoutes : Route {
    override fun handle(request: RecordedRequest): MockResponse? {
        val url = request.requestUrl ?: return null
        return when (url.encodedPath) {
            "/download/manifest.json" -> MockResponse().setHeader("Content-Type", "application/json")
                .setBody(manifest(url.resolve("/")!!.toString().removeSuffix("/")))
            APK_PATH -> bytes(NEW_APK)
            PATCH_PATH -> bytes(PATCH)
            else -> null
        }
    }

    private fun bytes(data: ByteArray) = MockResponse()
        .setHeader("Content-Type", "application/octet-stream").setBody(Buffer().write(data))

    private fun manifest(root: String) = """{"versionCode":$VERSION_CODE,"versionName":"1.1.0",
        |"notes":"修复若干问题","full":{"url":"$root$APK_PATH","size":${NEW_APK.size},"sha256":"${sha256(NEW_APK)}"},
        |"patch":{"fromVersionCode":$FROM_VERSION_CODE,"url":"$root$PATCH_PATH","size":${PATCH.size},
        |"sha256OfNewApk":"${sha256(NEW_APK)}"}}""".trimMargin()

    companion object {
        const val VERSION_CODE = 2L
        const val FROM_VERSION_CODE = 1L
        const val APK_PATH = "/download/eawa-2.apk"
        const val PATCH_PATH = "/download/eawa-1-2.patch"

        /** The installed APK of version 1 that the patch applies to. */
        val OLD_APK: ByteArray = ByteArray(6000).also { Random(1).nextBytes(it) }
        val NEW_APK: ByteArray
        val PATCH: ByteArray

        init {
            val ctrl = ByteArrayOutputStream()
            val diff = ByteArrayOutputStream()
            val extra = ByteArrayOutputStream()
            val out = ByteArrayOutputStream()
            var oldPos = 0
            // One control triple: add bytes from the old file (every tweak-th one raised by 1 through the diff
            // block), then extra bytes as they are, then move the old position by seek.
            fun step(add: Int, tweak: Int, extraBytes: ByteArray, seek: Int) {
                for (i in 0 until add) {
                    val delta = if (tweak > 0 && i % tweak == 0) 1 else 0
                    diff.write(delta)
                    out.write(OLD_APK[oldPos + i] + delta)
                }
                extra.write(extraBytes)
                out.write(extraBytes)
                DataOutputStream(ctrl).apply { writeLong(add.toLong()); writeLong(extraBytes.size.toLong()); writeLong(seek.toLong()) }
                oldPos += add + seek
            }
            step(3000, 100, "eawa 1.1.0".toByteArray(), 1000)
            step(2000, 0, ByteArray(0), -5000)
            step(500, 7, ByteArray(0), 0)
            NEW_APK = out.toByteArray()
            val blocks = listOf(ctrl, diff).map { bzip2(it.toByteArray()) }
            val patch = ByteArrayOutputStream()
            DataOutputStream(patch).apply {
                write("BSDIFF40".toByteArray())
                writeLong(blocks[0].size.toLong())
                writeLong(blocks[1].size.toLong())
                writeLong(NEW_APK.size.toLong())
                blocks.forEach { write(it) }
                write(bzip2(extra.toByteArray()))
            }
            PATCH = patch.toByteArray()
        }

        fun bzip2(data: ByteArray): ByteArray =
            ByteArrayOutputStream().also { BZip2CompressorOutputStream(it).use { bz -> bz.write(data) } }.toByteArray()

        fun sha256(data: ByteArray): String =
            MessageDigest.getInstance("SHA-256").digest(data).joinToString("") { "%02x".format(it) }
    }
}
