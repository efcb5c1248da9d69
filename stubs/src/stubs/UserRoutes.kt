/*
 * Stand-in server (see StubServer.kt): the signed-in user. GET api/users/me; GET and PUT api/users/me/config
 * {spiceLevel, oiliness, monthlyGoal}; PUT api/users/me/avatar {avatarUrl}; PUT api/users/me/display-name
 * {displayName} (1 to 20 characters).
 */
package stubs

import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

/**
 * Answers the five signed-in user endpoints named in ROUTES, each matched by method and route. A
 * request whose key is not listed gets null, so later routes can answer it. A listed request
 * without a valid bearer token gets 401 through signedIn. Reads and writes run under the StubState
 * lock, and updates check the whole body before they change the user.
 */
class UserRoutes(private val state: StubState) : Route {
    override fun handle(request: RecordedRequest): MockResponse? {
        val key = "${request.method} ${request.route}"
        if (key !in ROUTES) return null
        return state.signedIn(request) { user ->
            synchronized(state) {
                // The key is already in ROUTES, so the else branch only gets PUT
                // api/users/me/display-name.
                when (key) {
                    "GET api/users/me" -> Envelope.ok(state.userJson(user))
                    "GET api/users/me/config" -> Envelope.ok(configJson(user))
                    "PUT api/users/me/config" -> updateConfig(request, user)
                    "PUT api/users/me/avatar" -> {
                        user.avatarUrl = request.jsonBody().string("avatarUrl")
                        Envelope.ok(state.userJson(user))
                    }
                    else -> updateDisplayName(request, user)
                }
            }
        }
    }

    private fun updateConfig(request: RecordedRequest, user: StubUser): MockResponse {
        val body = request.jsonBody()
        val spiceLevel = body.string("spiceLevel")
        val oiliness = body.string("oiliness")
        val monthlyGoal = body.get("monthlyGoal")?.takeUnless { it.isJsonNull }?.asInt
        // All three fields are required. A missing, JSON-null or out-of-range value, e.g.
        // monthlyGoal 0 or 1000, returns 400 and leaves the stored config unchanged.
        if (spiceLevel !in SPICE_LEVELS || oiliness !in OILINESS || monthlyGoal == null || monthlyGoal !in 1..999) {
            return Envelope.badRequest("参数错误")
        }
        // The !! cannot fail here: null is in neither set, so both values passed the check above.
        user.spiceLevel = spiceLevel!!
        user.oiliness = oiliness!!
        user.monthlyGoal = monthlyGoal
        user.configIsDefault = false
        return Envelope.ok(configJson(user))
    }

    private fun updateDisplayName(request: RecordedRequest, user: StubUser): MockResponse {
        val name = request.jsonBody().string("displayName")?.trim().orEmpty()
        // The check counts code points, so 20 emoji of two UTF-16 chars each pass. A name of only
        // spaces is empty after trim and is refused.
        if (name.isEmpty() || name.codePointCount(0, name.length) > 20) return Envelope.badRequest("昵称需为 1-20 个字符")
        user.displayName = name
        return Envelope.ok(state.userJson(user))
    }

    private fun configJson(user: StubUser) = mapOf(
        "spiceLevel" to user.spiceLevel,
        "oiliness" to user.oiliness,
        "monthlyGoal" to user.monthlyGoal,
        "isDefault" to user.configIsDefault,
    )

    private companion object {
        val ROUTES = setOf(
            "GET api/users/me", "GET api/users/me/config", "PUT api/users/me/config",
            "PUT api/users/me/avatar", "PUT api/users/me/display-name",
        )
        val SPICE_LEVELS = setOf("NONE", "MILD", "MEDIUM", "HOT")
        val OILINESS = setOf("LIGHT", "MEDIUM", "HEAVY")
    }
}
