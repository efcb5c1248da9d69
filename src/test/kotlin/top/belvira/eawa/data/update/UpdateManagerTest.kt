/*
 * Robolectric tests of UpdateManager against a StubBackend closed after each test. install fakes
 * the installed app by setting the package's version code, pointing its source directory at a
 * cache file holding given bytes, and registering that PackageInfo with the shadow package
 * manager. Each test reads stateFlow.value right after its calls, relying on the state being set
 * by the time they return.
 */
package top.belvira.eawa.data.update

import android.content.pm.PackageInfo
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.UpdateRoutes
import unnamed.Idle
import unnamed.Ready
import unnamed.StubBackend
import unnamed.UpToDate
import java.io.File

/** The app update against the stand-in update host: check, patch or full download, sha256 checks. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UpdateManagerTest {
    private val backend = StubBackend()
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = backend.close()

    /** Makes the app look installed at [versionCode] from an APK file holding [apk]. */
    private fun install(versionCode: Long, apk: ByteArray) {
        val info: PackageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        info.longVersionCode = versionCode
        info.applicationInfo!!.sourceDir = File(context.cacheDir, "installed.apk").apply { writeBytes(apk) }.path
        shadowOf(context.packageManager).installPackage(info)
    }

    @Test
    fun patchOnAnotherApkFallsBackToFullDownload() {
        // The version code matches the patch's base, but the installed bytes are 6000 sevens
        // instead of the base APK, so patching cannot rebuild the new APK and the manager has to
        // download it whole.
        install(UpdateRoutes.FROM_VERSION_CODE, ByteArray(6000) { 7 })
        val manager = UpdateManager(context)
        manager.checkForUpdate(false)
        manager.startDownload()
        val ready = manager.stateFlow.value as Ready
        assertFalse(ready.incremental)
        assertArrayEquals(UpdateRoutes.NEW_APK, File(ready.apkPath).readBytes())
    }

    @Test
    fun onlyForcedCheckReportsUpToDate() {
        install(UpdateRoutes.VERSION_CODE, UpdateRoutes.NEW_APK)
        val manager = UpdateManager(context)
        // At the current version an unforced check leaves the state Idle; only the forced one
        // below moves it to UpToDate.
        manager.checkForUpdate(false)
        assertEquals(Idle, manager.stateFlow.value)
        manager.checkForUpdate(true)
        assertEquals(UpToDate, manager.stateFlow.value)
    }
}
