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
data object UpToDate : UpdateState

/** Download progress in percent; incremental is true for the patch download. */
data class UpdateProgress(@JvmField val percent: Int, @JvmField val incremental: Boolean) : UpdateState

/** The downloaded patch is being applied to the installed APK. */
data class Patching(@JvmField val percent: Int, @JvmField val incremental: Boolean) : UpdateState

/** The new APK at apkPath is verified and can be installed; incremental is true when it was patched. */
data class Ready(@JvmField val apkPath: String, @JvmField val incremental: Boolean) : UpdateState
