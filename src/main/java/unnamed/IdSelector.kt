package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import top.belvira.eawa.data.update.UpdateManager

/**
 * Definitions 0-29 of the app's Koin module besides IdMapper's (DispatchFunction 0 binds each to its class): the
 * view models, the recipe and import singletons, the Retrofit services and ApiClient. A view model's own
 * arguments (a plan or recipe id, a seed request) come in the parameters its screen passes.
 */
class IdSelector(private val index: Int) : (Scope, ParametersHolder) -> Any? {

    override fun invoke(scope: Scope, params: ParametersHolder): Any? = with(scope) {
        when (index) {
            0 -> RecipeDetailViewModel(get()).also { it.planRepository = get() }
            1 -> RecipeEditorViewModel(get(), get(), params.getOrNull(), params.get())
            2 -> get<ApiClient>().recipeService
            3 -> RecipeImportNotifier(get())
            4 -> FetchUseCase(get<RecipeRepository>(), get(), ImportListNotifier(), get())
            5 -> InputViewModel(get(), get())
            6 -> StatsViewModelHelper(StateHandle(get()), get<RecipeImportManager>() as FetchUseCase)
            7 -> ChatViewModel(get(), get(), get(), get(), libraryProbe(get()), params.getOrNull())
            8 -> LocalDraftStore(local())
            9 -> ItemPickerViewModel(get(), get())
            10 -> CatalogViewModel(params.get(), get())
            11 -> TimerViewModel(params.get(), get(), get(), get(), get())
            12 -> CookingPlanCompleteViewModel(params.get(), get(), get(), get(), get(), get(), get())
            13 -> get<ApiClient>().retrofit.create(CookingPlanApi::class.java)
            14 -> Stopper(params.get(), get(), get())
            15 -> CookingViewModel(get())
            16 -> OptionViewModel(get())
            17 -> ProfileViewModel(get(), get())
            18 -> NicknameViewModel(get())
            19 -> PreferencesViewModel(get())
            20 -> NetworkMonitor(androidContext())
            21 -> ViewModel()
            22 -> PageState()
            23 -> UpdateManager(androidContext())
            24 -> get<ApiClient>().retrofit.create(StatisticsApi::class.java)
            25 -> ApiClient(get(), androidContext().cacheDir)
            26 -> get<ApiClient>().userService
            27 -> get<ApiClient>().imageService
            28 -> RecipeRepository(get(), get())
            else -> get<ApiClient>().cautionService
        }
    }

    private fun Scope.local(): DataStore<Preferences> = get(named("local"))
}

/** The chat's probe: true while the user's recipe library is empty (the first page of api/recipes has none). */
internal fun libraryProbe(recipes: RecipeApi) =
    LibraryProbe { recipes.listRecipes(0, 1, null, null, null, null).body()?.data?.isEmpty() == true }
