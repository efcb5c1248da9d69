package unnamed

import com.google.gson.Gson
import top.belvira.eawa.data.dto.ApiErrorResponse

/** Reads the server's message out of an error body ({"code":..,"message":..}). */
object ErrorBodyParser {
    /** The error body's message, or null for a missing, blank or unparsable body or a blank message. */
    fun extractMessage(errorBody: String?): String? {
        if (errorBody.isNullOrBlank()) return null
        val message = runCatching { Gson().fromJson(errorBody, ApiErrorResponse::class.java)?.message }.getOrNull()
        return message?.takeIf { it.isNotBlank() }
    }
}
