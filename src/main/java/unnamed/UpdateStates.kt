package unnamed

import top.belvira.eawa.data.update.UpdateManifest

/** The states of the app update that UpdateManager publishes (its error state is data.update.ErrorState). */
interface UpdateState

/** No check or download is running. */
data object Idle : UpdateState

/** The manifest is being fetched. */
data object Checking : UpdateState

/** The manifest offers a newer version than the installed one. */
data class UpdateAvailable(@JvmField val release: UpdateManifest) : UpdateState

/** A forced check found no newer version. */
data object UpToDate : UpdateReady

/** Download progress in percent; incremental is true for the patch download. */
data class UpdateProgress(@JvmField val percent: Int, @JvmField val incremental: Boolean) : UpdateFailed {
    override val progress get() = percent
}

/** The downloaded patch is being applied to the installed APK. */
data class Patching(@JvmField val percent: Int, @JvmField val incremental: Boolean) : UpdateFailed {
    override val progress get() = percent
}

/** The new APK at apkPath is verified and can be installed; incremental is true when it was patched. */
data class Ready(@JvmField val apkPath: String, @JvmField val incremental: Boolean) : UpdateDownloading(apkPath), UpdateState

/*
 * The update host's names for the states it shows (UpdateDialogHost): each is what its branch does with it.
 */

/** A check found nothing newer (UpToDate): the host says so once and resets the manager. */
interface UpdateReady : UpdateState

/** A download or patch in progress (UpdateProgress, Patching): the host shows a dialog that can't be dismissed. */
interface UpdateFailed : UpdateState {
    /** Progress in percent. */
    val progress: Int
}

/** A verified APK ([url]: its path) ready to install (Ready): the host opens the installer once per path. */
abstract class UpdateDownloading(@JvmField val url: String)

/** The download failed (ErrorState): the host shows the message with retry and close. */
interface UpdateError : UpdateState {
    /** The message shown. */
    val errorMessage: String
}
