package unnamed

import java.util.concurrent.TimeUnit
import com.google.gson.reflect.TypeToken
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import top.belvira.eawa.data.ServerSettings
import top.belvira.eawa.data.dto.ApiResponse
import top.belvira.eawa.data.dto.AuthResponse

/** The refresh call of the API host (pointed elsewhere, like every host, by ServerSettings). */
private const val REFRESH_URL = "https://recipes.example/api/auth/refresh"

/** A client without the app's interceptors, so a refused refresh can't start another refresh. */
private val refreshClient: OkHttpClient by lazy {
    OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(15, TimeUnit.SECONDS)
        .writeTimeout(15, TimeUnit.SECONDS)
        .build()
}

/**
 * Trades the stored refresh token for new tokens and stores them; returns the new access token. Null when there is
 * no refresh token or no answer; a refused refresh token (401/403) also clears the tokens, which signs the user out.
 */
suspend fun AuthTokenStore.refreshAccessToken(): String? {
    val refreshToken = readValue { it[stringPreferencesKey(AuthTokenStore.REFRESH_TOKEN.name)] } ?: return null
    val json = Repository()
    val request = Request.Builder()
        .url(ServerSettings.resolve(REFRESH_URL))
        .post(json.toJson(RefreshTokenRequest(refreshToken)).toRequestBody("application/json; charset=utf-8".toMediaType()))
        .build()
    val (status, text) = withContext(Dispatchers.IO) {
        runCatching { refreshClient.newCall(request).execute().use { it.code to it.body?.string() } }.getOrNull()
    } ?: return null
    val type = object : TypeToken<ApiResponse<AuthResponse>>() {}.type
    val envelope = runCatching { json.fromJson<ApiResponse<AuthResponse>>(text, type) }.getOrNull()
    val auth: AuthResponse? = envelope?.data
    if (status in 200..299 && envelope?.code == 200 && auth != null) {
        saveTokens(auth.accessToken, auth.refreshToken, auth.tokenType)
        return auth.accessToken
    }
    if (status == 401 || status == 403) clearTokens()
    return null
}
