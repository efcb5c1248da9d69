package unnamed

import java.io.File
import java.nio.file.Files
import androidx.datastore.core.DataStore
import coil.Coil
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import org.koin.core.context.GlobalContext
import stubs.StubServer
import stubs.StubState
import stubs.defaultRoutes
import top.belvira.eawa.data.ServerSettings
import top.belvira.eawa.data.dto.AuthResponse
import top.belvira.eawa.data.dto.UserRegistrationRequest

/** The stand-in server on a free port with the app pointed at it, and a fresh preferences file for the app. */
class StubBackend {
    val state = StubState()
    val routes = defaultRoutes(state)
    val server = StubServer(routes).start(0)
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val dir: File = Files.createTempDirectory("eawa-prefs").toFile()
    val dataStore: DataStore<Preferences> =
        PreferenceDataStoreFactory.create(scope = scope) { File(dir, "eawa_prefs.preferences_pb") }
    val tokenStore = AuthTokenStore(dataStore)

    init {
        System.setProperty(ServerSettings.PROPERTY, server.url)
    }

    fun apiClient() = ApiClient(tokenStore, null)

    /** Registers a user on the stub and stores the tokens through the app's LoginResponseHandler. */
    suspend fun signUp(client: ApiClient, email: String): AuthResponse {
        val auth = client.authService.register(UserRegistrationRequest(email, "secret-123")).body()!!.data
        LoginResponseHandler(client).save(auth)
        return auth
    }

    /**
     * Ends a test that started the app: its Koin, then Coil's loader factory (the application handed Coil itself:
     * later tests must not build it after Koin stopped), then the server.
     */
    fun closeApp() {
        GlobalContext.stopKoin()
        AlignmentCompanion.koinInstance = null
        Coil.reset()
        close()
    }

    fun close() {
        runCatching { server.shutdown() }
        scope.cancel()
        System.clearProperty(ServerSettings.PROPERTY)
        dir.deleteRecursively()
    }
}
