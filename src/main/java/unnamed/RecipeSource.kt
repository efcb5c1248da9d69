package unnamed

import kotlinx.coroutines.flow.Flow

/** Fetches a web page's HTML for the URL import's retry; null when it can't be loaded. */
interface PageFetcher {
    fun fetchPage(url: String): String?
}

/** Flips a recipe's favourite flag on the server and returns the new value. */
interface FavoriteToggle {
    suspend fun toggleFavorite(id: Long): Boolean
}

/** What the import poll needs: the draft's state, the page for the retry, the retry itself and removal. */
interface RecipeSource : PageFetcher {
    /** One wrapper whose body is the draft's RecipeResponse (importState, importError). */
    fun fetchStatus(id: Long): Flow<RecipeResponseWrapper>

    /** Imports url again with its page's html; the body is the new ImportJobResponse. */
    fun importFromPage(url: String, html: String): Flow<RecipeResponseWrapper>

    fun removeRecipe(id: Long): Flow<RecipeResponseWrapper>
}
