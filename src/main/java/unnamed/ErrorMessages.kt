package unnamed

import top.belvira.eawa.data.dto.ApiErrorResponse

/** The message of a server error body ({code, message}), or null when the body is missing, not JSON or has none. */
fun parseErrorMessage(errorBody: String?): String? {
    if (errorBody.isNullOrBlank()) return null
    return runCatching { Repository().fromJson(errorBody, ApiErrorResponse::class.java)?.message }
        .getOrNull()
        ?.takeIf { it.isNotBlank() }
}
