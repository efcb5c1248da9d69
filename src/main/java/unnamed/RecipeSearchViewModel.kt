package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import top.belvira.eawa.data.dto.RecipeCategory
import top.belvira.eawa.data.dto.RecipeSummary

/**
 * The recipe library (the "recipes" route, RecipeListComponents.RecipeSearchScreen): the search text, the
 * category chips and the favourites filter pick what GET api/recipes lists, 20 a page (RefreshRecipesTask); a pull
 * refreshes, the list's end loads the next page, and a resume reloads in place and announces finished imports.
 * The tree's other names for the same flows are kept as fields: [uiState] ([listState]), [filterEnabled] and
 * [fetchFlag] ([favoritesOnly]), [pagingState] (read-only [loadingMore]); EventCollector names the class
 * RecordListViewModel.
 */
class RecipeSearchViewModel(
    repository: RecipeRepository,
    @JvmField val importNotifier: RecipeImportNotifier? = null,
) : ViewModelBase() {
    @JvmField val source = RecipePageSource(repository.recipeApi)

    /** The recipe API, for a delete. */
    private val recipeApi = repository.recipeApi

    @JvmField val listState = MutableStateFlow<RecipeListState>(RecipeListStateLoading)
    @JvmField val searchQuery = MutableStateFlow("")
    @JvmField val selectedCategory = MutableStateFlow<String?>(null)
    @JvmField val favoritesOnly = MutableStateFlow(false)
    @JvmField val refreshing = MutableStateFlow(false)
    @JvmField val loadingMore = MutableStateFlow(false)

    /** The next page to load: RefreshRecipesTask takes it and moves it on. */
    @JvmField val requestCounter = MutableStateFlow(0)

    /** Toasts for the screen (a delete's outcome). */
    @JvmField val messages = MutableSharedFlow<String>(extraBufferCapacity = 5)

    @JvmField val uiState = listState
    @JvmField val filterEnabled = favoritesOnly
    @JvmField val fetchFlag = favoritesOnly
    @JvmField val pagingState: StateFlow<Boolean> = loadingMore

    private var loadJob: Job? = null

    init {
        load(LoadMode.First)
    }

    fun onSearchChange(query: String) {
        searchQuery.value = query
        load(LoadMode.First)
    }

    /** null is "全部" (every category). */
    fun selectCategory(category: String?) {
        selectedCategory.value = category
        load(LoadMode.First)
    }

    /** Reloads the first page while the list stays shown (on resume). */
    fun refresh() {
        load(LoadMode.SilentRefresh)
    }

    /**
     * Starts a load: First shows the loading state and starts again at page 0, Refresh shows the pull indicator,
     * More the list's footer. Any load but More replaces the one running.
     */
    fun load(mode: LoadMode) {
        when (mode) {
            LoadMode.First -> {
                requestCounter.value = 0
                listState.value = RecipeListStateLoading
            }
            LoadMode.Refresh -> refreshing.value = true
            LoadMode.More -> loadingMore.value = true
            LoadMode.SilentRefresh -> Unit
        }
        if (mode != LoadMode.More) {
            loadJob?.cancel()
            loadingMore.value = false
        }
        if (mode == LoadMode.Refresh || mode == LoadMode.SilentRefresh) {
            // A refresh loads page 0; the next More goes on from page 1.
            requestCounter.value = 1
        }
        loadJob = viewModelScope.launch {
            RefreshRecipesTask(this@RecipeSearchViewModel, mode, searchQuery.value, selectedCategory.value.orEmpty(), PAGE_SIZE)()
        }
    }

    /**
     * Deletes [recipe] on the server (DELETE api/recipes/{id}); the screen has already taken it off the list. When the
     * server does not confirm, the list as it was before ([before]) is shown again.
     */
    suspend fun deleteRecipe(recipe: RecipeSummary, before: List<RecipeSummary>) {
        val deleted = runCatching { recipeApi.deleteRecipe(recipe.id) }.getOrNull()
            ?.let { it.isSuccessful && it.body()?.code == 200 } == true
        if (!deleted) {
            val hasMore = (listState.value as? RecipeListStateContent)?.hasMore ?: false
            listState.value = RecipeListStateContent(before, hasMore)
        }
    }

    companion object {
        const val PAGE_SIZE = 20

        /** The category chips in order: null ("全部") first, then every category. */
        @JvmField
        val CATEGORIES: ArrayList<String?> = arrayListOf<String?>(null).apply { addAll(RecipeCategory.INSTANCE.getALL()) }
    }
}

typealias RecordListViewModel = RecipeSearchViewModel
