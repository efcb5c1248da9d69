package top.belvira.eawa.data.update

import unnamed.UpdateError

/** The update download failed; message is shown to the user. */
data class ErrorState(@JvmField val message: String) : UpdateError {
    override val errorMessage get() = message
}
