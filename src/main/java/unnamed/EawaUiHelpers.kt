package unnamed

/** Helpers that the app's screens and repositories share. */
object EawaUiHelpers {
    /** See [unnamed.parseErrorMessage]. */
    @JvmStatic
    fun parseErrorMessage(errorBody: String?): String? = unnamed.parseErrorMessage(errorBody)
}
