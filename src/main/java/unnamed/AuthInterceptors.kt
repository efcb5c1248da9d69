package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

private const val AUTHORIZATION = "Authorization"

/**
 * Signs each call with the stored token ("Authorization: <tokenType> <accessToken>"). When a signed call gets 401,
 * [refresh] is asked once for a new access token and the call is sent again with it; when it gives none, the 401
 * stands. Calls that already carry an Authorization header, and calls made while signed out, go as they are.
 */
class CachedAuthInterceptor(
    private val tokenStore: AuthTokenStore,
    private val refresh: suspend () -> String?,
) : Interceptor {
    private val refreshLock = Any()

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (request.header(AUTHORIZATION) != null) return chain.proceed(request)
        val token = tokenStore.getAccessToken() ?: return chain.proceed(request)
        val response = chain.proceed(request.signed(token))
        if (response.code != 401) return response
        val freshToken = synchronized(refreshLock) {
            // A call that failed alongside may have refreshed already while this one waited.
            val current = tokenStore.getAccessToken()
            if (current != null && current != token) current else runBlocking { refresh() }
        } ?: return response
        response.close()
        return chain.proceed(request.signed(freshToken))
    }

    private fun Request.signed(token: String): Request {
        val tokenType = runBlocking { tokenStore.getTokenType() }
        return newBuilder().header(AUTHORIZATION, "$tokenType $token").build()
    }
}

/**
 * Reports the path of each call that still ends in 401 after the token refresh (it sits before
 * [CachedAuthInterceptor]), so the app can send the user back to sign in. Up to [bufferSize] reports wait for a
 * slow collector; older ones are dropped.
 */
class UnauthorizedInterceptor(bufferSize: Int) : Interceptor {
    private val mutableEvents =
        MutableSharedFlow<String>(extraBufferCapacity = bufferSize, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val events: SharedFlow<String> = mutableEvents

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (response.code == 401) mutableEvents.tryEmit(chain.request().url.encodedPath)
        return response
    }
}
