package unnamed

import top.belvira.eawa.data.dto.ApiErrorResponse

/** The message of a server error body ({code, message}), or null when the body is missing, not JSON or has none. */
fun parseErrorMessage(errorBody: String?): String? {
    if (errorBody.isNullOrBlank()) return null
    return runCatching { Repository().fromJson(errorBody, ApiErrorResponse::class.java)?.message }
        .getOrNull()
        ?.takeIf { it.isNotBlank() }
}

/** Gson's fromJson with the type first, as the tree calls it. */
fun <T> Repository.fromJson(type: Class<T>, json: String): T = gson.fromJson(json, type)
