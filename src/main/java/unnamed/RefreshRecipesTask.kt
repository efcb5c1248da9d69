/*
 * Requests one page of recipe search results for the view model and passes the response to a
 * RecipeLoadCallback, which handles it according to the mode.
 */
package unnamed

class RefreshRecipesTask(
    private val viewModel: RecipeSearchViewModel,
    private val mode: RefreshMode,
    private val query: String,
    private val locale: String,
    private val pageSize: Int
) {

    suspend operator fun invoke() {
        // Refreshes start at page 0; other modes take the counter's current value and advance it
        val nextPage = if (mode != RefreshMode.Refresh && mode != RefreshMode.SilentRefresh) {
            // Postfix increment returns the old value, so if the counter is 2 this requests page 2
            // and leaves the counter at 3.
            viewModel.requestCounter.value++
        } else {
            0
        }

        val request = viewModel.source.fetch(
            page = nextPage,
            pageSize = pageSize,
            query = query,
            locale = locale,
            ownerOnlyHint = if (viewModel.fetchFlag.value) {
                true
            } else {
                // The hint is null, not false, when the flag is off.
                null
            }
        )

        request.start(
            RecipeLoadCallback(pageSize = pageSize, viewModel = viewModel, mode = mode)
        )
    }
}
