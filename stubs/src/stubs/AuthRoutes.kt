/*
 * Stand-in server (see StubServer.kt): sign-in. POST api/auth/register {email, password}, POST api/auth/login
 * {email, password}, POST api/auth/refresh {refreshToken} answer AuthResponse {accessToken, refreshToken, tokenType,
 * user}; GET api/auth/check answers the user of the bearer token, 401 when it is not valid.
 */
package stubs

import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

class AuthRoutes(private val state: StubState) : Route {
    override fun handle(request: RecordedRequest): MockResponse? = when ("${request.method} ${request.route}") {
        "POST api/auth/register" -> register(request)
        "POST api/auth/login" -> login(request)
        "POST api/auth/refresh" -> refresh(request)
        "GET api/auth/check" -> state.signedIn(request) { Envelope.ok(state.userJson(it)) }
        else -> null
    }

    private fun register(request: RecordedRequest): MockResponse {
        val body = request.jsonBody()
        val email = body.string("email")?.trim().orEmpty()
        val password = body.string("password").orEmpty()
        if (!EMAIL.matches(email)) return Envelope.badRequest("请输入正确的邮箱地址")
        if (password.length < 8) return Envelope.badRequest("密码至少 8 位")
        synchronized(state) {
            if (state.userByEmail(email) != null) return Envelope.error(409, "该邮箱已注册")
            return Envelope.ok(state.issueTokens(state.addUser(email, password)))
        }
    }

    private fun login(request: RecordedRequest): MockResponse {
        val body = request.jsonBody()
        val user = state.userByEmail(body.string("email")?.trim().orEmpty())
        if (user == null || user.password != body.string("password")) return Envelope.error(401, "邮箱或密码错误")
        return Envelope.ok(state.issueTokens(user))
    }

    private fun refresh(request: RecordedRequest): MockResponse {
        val tokens = request.jsonBody().string("refreshToken")?.let { state.refresh(it) }
            ?: return Envelope.error(401, "登录已过期，请重新登录")
        return Envelope.ok(tokens)
    }

    private companion object {
        val EMAIL = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")
    }
}
