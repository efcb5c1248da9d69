package top.belvira.eawa.data.update

import unnamed.UpdateState

/** The update download failed; message is shown to the user. */
data class ErrorState(@JvmField val message: String) : UpdateState
