/*
 * Tests BsDiffPatcher.applyPatch on BSDIFF40 patches built in memory and on the patch a StubServer
 * serves. patch lays out a 32-byte header (magic, compressed control length, compressed diff
 * length, new size) followed by the bzip2-compressed control, diff and extra blocks; apply writes
 * the old bytes and the patch to temporary files, runs the patcher over them and returns what it
 * wrote.
 */
package top.belvira.eawa.data.update

import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import stubs.StubServer
import stubs.UpdateRoutes
import top.belvira.eawa.data.ServerSettings
import unnamed.BsDiffPatcher
import unnamed.Repository
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.MessageDigest

class UpdatePatchTest {
    @get:Rule
    val tmp = TemporaryFolder()

    private val old = "abcdefghij".toByteArray()

    /** A BSDIFF40 patch whose header and control triples are written in order; blocks are bzip2-compressed. */
    private fun patch(order: ByteOrder, ctrl: LongArray, diff: ByteArray, extra: ByteArray, newSize: Long,
                      magic: String = "BSDIFF40"): ByteArray {
        // Each control value is an 8-byte long in the chosen byte order; the tests use both
        // orders, so the patcher must read either.
        val c = UpdateRoutes.bzip2(ByteBuffer.allocate(ctrl.size * 8).order(order).apply { ctrl.forEach { putLong(it) } }.array())
        val d = UpdateRoutes.bzip2(diff)
        val head = ByteBuffer.allocate(32).order(order).put(magic.toByteArray())
            .putLong(c.size.toLong()).putLong(d.size.toLong()).putLong(newSize).array()
        // The header gives no length for the extra block, which is whatever follows the diff
        // block.
        return head + c + d + UpdateRoutes.bzip2(extra)
    }

    private fun apply(old: ByteArray, patch: ByteArray): ByteArray {
        val oldFile = tmp.newFile().apply { writeBytes(old) }
        val patchFile = tmp.newFile().apply { writeBytes(patch) }
        val newFile = tmp.newFile()
        // Random access on the old file is needed because control triples can seek backward;
        // patchFile.length() lets the patcher check the header's block lengths against the bytes
        // present.
        RandomAccessFile(oldFile, "r").use { raf ->
            FileInputStream(patchFile).use { input ->
                FileOutputStream(newFile).use { BsDiffPatcher.applyPatch(raf, input, it, patchFile.length()) }
            }
        }
        return newFile.readBytes()
    }

    @Test
    fun littleEndianPatchRebuildsTheNewFileWithWrappingDiffAndBackwardSeek() {
        // add "abcd" + (0,1,0,0), extra "XY", skip "ef"; add "ghi", seek back to 0; add "ab" + (0,-1).
        val ctrl = longArrayOf(4, 2, 2, 3, 0, -9, 2, 0, 0)
        // Trace: after the first add and the skip of 2 the old position is 4 + 2 = 6; after "ghi"
        // it is 9, and 9 − 9 = 0. The last diff byte −1 is 0xFF, and 'b' + 0xFF wraps mod 256 to
        // 'a'. Output length 4 + 2 + 3 + 2 = 11 = newSize.
        val diff = byteArrayOf(0, 1, 0, 0, 0, 0, 0, 0, -1)
        val rebuilt = apply(old, patch(ByteOrder.LITTLE_ENDIAN, ctrl, diff, "XY".toByteArray(), 11))
        assertArrayEquals("accdXYghiaa".toByteArray(), rebuilt)
    }

    @Test
    fun corruptPatchesAreRejected() {
        val ctrl = longArrayOf(4, 2, 0)
        val diff = ByteArray(4)
        val badMagic = assertThrows(IllegalStateException::class.java) {
            apply(old, patch(ByteOrder.BIG_ENDIAN, ctrl, diff, "XY".toByteArray(), 6, magic = "BSDIFF41"))
        }
        assertEquals("bad patch magic (expect BSDIFF40)", badMagic.message)
        // newSize 0, and a patch cut short of its blocks, are implausible in both byte orders.
        for (bad in listOf(patch(ByteOrder.BIG_ENDIAN, ctrl, diff, ByteArray(0), 0),
                patch(ByteOrder.BIG_ENDIAN, ctrl, diff, ByteArray(0), 6).copyOf(40))) {
            val e = assertThrows(IOException::class.java) { apply(old, bad) }
            assertEquals(true, e.message!!.startsWith("bad patch header lengths"))
        }
        // Sizes 3 and 5 fall short of the 6 bytes this control produces (4 added + 2 extra): with
        // 3 the 4-byte add alone overruns, and with 5 the failure is reported as a size mismatch.
        val addOverflow = assertThrows(IOException::class.java) {
            apply(old, patch(ByteOrder.BIG_ENDIAN, ctrl, diff, "XY".toByteArray(), 3))
        }
        assertEquals("corrupt patch (add overflow)", addOverflow.message)
        val sizeMismatch = assertThrows(IOException::class.java) {
            apply(old, patch(ByteOrder.BIG_ENDIAN, ctrl, diff, "XY".toByteArray(), 5))
        }
        assertEquals("corrupt patch (size mismatch)", sizeMismatch.message)
    }

    @Test
    fun stubPatchRebuildsTheApkTheManifestNames() {
        val stub = StubServer(listOf(UpdateRoutes())).start()
        // Points ServerSettings at the stub's URL for resolve; finally clears it again so later
        // tests see no override.
        System.setProperty(ServerSettings.PROPERTY, stub.url)
        try {
            val client = OkHttpClient()
            fun get(url: String) = client.newCall(Request.Builder().url(url).build()).execute().use { it.body!!.bytes() }
            val json = String(get(ServerSettings.resolve("https://app-updates.example/download/manifest.json")))
            val manifest = Repository().fromJson(json, UpdateManifest::class.java)
            val patch = manifest.patch!!
            assertEquals(UpdateRoutes.FROM_VERSION_CODE, patch.fromVersionCode)
            val patchBytes = get(patch.url)
            assertEquals(patch.size, patchBytes.size.toLong())

            val apk = apply(UpdateRoutes.OLD_APK, patchBytes)
            // Each byte becomes two lowercase hex digits, a negative byte such as −1 formatting as
            // "ff", giving the 64-character SHA-256 string the manifest holds.
            val sha = MessageDigest.getInstance("SHA-256").digest(apk).joinToString("") { "%02x".format(it) }
            // The rebuilt APK must match the patch's target hash, the full entry's hash and size,
            // and the bytes the full URL serves, so both update paths yield the same file.
            assertEquals(patch.sha256OfNewApk, sha)
            assertEquals(manifest.full.sha256, sha)
            assertEquals(manifest.full.size, apk.size.toLong())
            assertArrayEquals(get(manifest.full.url), apk)
        } finally {
            System.clearProperty(ServerSettings.PROPERTY)
            stub.shutdown()
        }
    }
}
