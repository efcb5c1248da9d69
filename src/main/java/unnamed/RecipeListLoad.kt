package unnamed

import kotlin.coroutines.cancellation.CancellationException
import retrofit2.Response
import top.belvira.eawa.data.dto.ApiResponse
import top.belvira.eawa.data.dto.RecipeSummary

/*
 * The recipe list's loading (RecipeSearchViewModel, RefreshRecipesTask): its states, the load modes, and the page
 * request to GET api/recipes with the callback that applies its result.
 */

/** The recipe list as the screen shows it. */
sealed interface RecipeListState

data object RecipeListStateLoading : RecipeListState

data object RecipeListStateError : RecipeListState

/** The recipes loaded so far, and whether the last page was full (so another may follow). */
data class RecipeListStateContent(@JvmField val recipes: List<RecipeSummary>, @JvmField val hasMore: Boolean) : RecipeListState

typealias RecordListState = RecipeListStateContent

/** First: a new list from page 0; Refresh / SilentRefresh: page 0 again, with or without the pull indicator; More: the next page. */
enum class LoadMode { First, Refresh, SilentRefresh, More }

typealias RefreshMode = LoadMode

/** The recipe pages of GET api/recipes. */
class RecipePageSource(private val api: RecipeApi) {
    /** [locale] is the category filter (blank: all), [ownerOnlyHint] the favourites filter (null: off). */
    fun fetch(page: Int, pageSize: Int, query: String, locale: String, ownerOnlyHint: Boolean?): RecipePageRequest =
        RecipePageRequest {
            api.listRecipes(page, pageSize, query.trim().ifEmpty { null }, locale.ifEmpty { null }, null, ownerOnlyHint)
        }
}

/** One page request; [start] runs it and hands the page (or the failure) to the callback. */
class RecipePageRequest(private val call: suspend () -> Response<ApiResponse<List<RecipeSummary>>>) {
    suspend fun start(callback: RecipeLoadCallback) {
        val page = runCatching {
            val response = call()
            val body = response.body()
            // Success needs a 2xx status and code 200, as everywhere in the API.
            if (!response.isSuccessful || body == null || body.code != 200) error(body?.message ?: "加载失败")
            body.data.orEmpty()
        }
        page.exceptionOrNull()?.let { if (it is CancellationException) throw it }
        callback.onResult(page)
    }
}

/**
 * Applies a loaded page: More appends it to the list, the other modes replace the list; a page shorter than
 * [pageSize] is the last. A failed More or SilentRefresh keeps the list; any other failure shows the error state.
 */
class RecipeLoadCallback(private val pageSize: Int, private val viewModel: RecipeSearchViewModel, private val mode: RefreshMode) {
    fun onResult(page: Result<List<RecipeSummary>>) {
        val current = viewModel.listState.value as? RecipeListStateContent
        page.onSuccess { recipes ->
            val all = if (mode == LoadMode.More && current != null) current.recipes + recipes else recipes
            viewModel.listState.value = RecipeListStateContent(all, recipes.size >= pageSize)
        }.onFailure {
            if (current == null || (mode != LoadMode.More && mode != LoadMode.SilentRefresh)) {
                viewModel.listState.value = RecipeListStateError
            }
        }
        viewModel.refreshing.value = false
        viewModel.loadingMore.value = false
    }
}
