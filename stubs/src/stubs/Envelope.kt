/*
 * Stand-in server (see StubServer.kt): the JSON helpers every route shares. Answers use the API's envelope
 * {code, message, data}; an error is {code, message} with the same code as the HTTP status.
 */
package stubs

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

object Envelope {
    val gson: Gson = GsonBuilder().serializeNulls().create()

    /** HTTP 200 with {code: 200, message: "success", data}. */
    fun ok(data: Any?): MockResponse = json(200, mapOf("code" to 200, "message" to "success", "data" to data))

    /** HTTP [status] with the error body {code: status, message}. */
    fun error(status: Int, message: String): MockResponse = json(status, mapOf("code" to status, "message" to message))

    fun badRequest(message: String) = error(400, message)

    fun notFound(message: String = "资源不存在") = error(404, message)

    fun unauthorized() = error(401, "未登录或登录已过期")

    fun json(status: Int, body: Any?): MockResponse = MockResponse()
        .setResponseCode(status)
        .setHeader("Content-Type", "application/json; charset=utf-8")
        .setBody(gson.toJson(body))
}

/** The request's JSON body as an object (empty when there is none or it is not an object). */
fun RecordedRequest.jsonBody(): JsonObject {
    val text = body.clone().readUtf8()
    if (text.isBlank()) return JsonObject()
    return runCatching { JsonParser.parseString(text).asJsonObject }.getOrDefault(JsonObject())
}

/** A string member of a JSON object, or null when absent or JSON null. */
fun JsonObject.string(name: String): String? = get(name)?.takeUnless { it.isJsonNull }?.asString

/** The request's path without the leading slash, e.g. "api/users/me". */
val RecordedRequest.route: String get() = requestUrl?.encodedPath?.removePrefix("/") ?: ""

/** A query parameter of the request. */
fun RecordedRequest.query(name: String): String? = requestUrl?.queryParameter(name)
