package unnamed

/**
 * The outcome of one repository call: on success its [data], on failure a [message] and the HTTP status [code]
 * (null when no answer came). A result with a message counts as failed unless [success] says otherwise, as for
 * cached data shown with a network warning.
 */
data class ActionResult(
    val data: Any? = null,
    val message: String? = null,
    val code: Int? = null,
    val success: Boolean = message == null,
)
