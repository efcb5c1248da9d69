package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Definitions 0-29 of the app's Koin module (DispatchFunction 0 binds each to its class): how each binding is
 * built from the scope's other bindings. The preferences come in two stores, eawa_prefs (no qualifier: tokens,
 * user, profile cache) and "local" eawa_local (caches and data kept on the device). The app's own coroutine
 * scope (for the chat socket and the import polls) outlives every screen.
 */
class IdMapper(private val index: Int) : (Scope, ParametersHolder) -> Any? {

    override fun invoke(scope: Scope, params: ParametersHolder): Any? = with(scope) {
        when (index) {
            0 -> get<ApiClient>().fileService
            1 -> get<ApiClient>().feedService
            2 -> EawaDataStore.get(androidContext(), EawaDataStore.LOCAL)
            3 -> get<ApiClient>().retrofit.create(ConversationApi::class.java)
            4 -> get<CookingPlanRemoteDataSource>()
            5 -> get<ConversationApi>()
            6 -> CookingPlanRemoteDataSource(get())
            7 -> ProgressOwner(get(), get())
            8 -> ImageUploader(get())
            9 -> HttpClient(androidContext())
            10 -> EawaDataStore.get(androidContext(), EawaDataStore.AUTH)
            11 -> StatisticsRepository(get(), EawaLocalStore(local()), userId())
            12 -> StatisticsLocalStore(local())
            13 -> StatisticsRepository2(get(), get(), userId())
            14 -> AuthTokenStore(get())
            15 -> PendingSyncReplayer(SyncSource(local()), get())
            16 -> get<ApiClient>().retrofit.create(AvoidanceRemoteSource::class.java)
            17 -> CookingPlanRepository(get(), get())
            18 -> AvoidanceApiImpl(get())
            19 -> get<AvoidanceApiImpl>()
            20 -> UserRepositoryImpl(get(), get(), get())
            21 -> get<ApiClient>().authService
            22 -> get<UserRepositoryImpl>()
            23 -> CoroutineScope(SupervisorJob() + Dispatchers.Default)
            24 -> ConversationSocket(get(), get())
            25 -> RegisterViewModel(get(), get())
            26 -> SessionStore(get())
            27 -> SearchViewModel(get(), get())
            28 -> HomeViewModel(get(), get(), get())
            else -> RecipeSearchViewModel(get(), getOrNull())
        }
    }

    private fun Scope.local(): DataStore<Preferences> = get(named("local"))

    /** The signed-in user's id, read when a repository needs the owner of its cache. */
    private fun Scope.userId(): suspend () -> Long? {
        val session = get<SessionStore>()
        return { session.getUserId() }
    }
}
