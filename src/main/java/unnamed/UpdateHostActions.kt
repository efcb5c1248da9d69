@file:JvmName("UpdateHostActions")

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import top.belvira.eawa.data.update.UpdateManager

/** Starts the download of the offered update in [scope]; the download blocks, so it runs on IO. */
fun startDownload(scope: CoroutineScope, manager: UpdateManager) {
    scope.launch(Dispatchers.IO) { manager.startDownload() }
}
