package unnamed

import top.belvira.eawa.data.dto.RecipeSummary

/**
 * The outcome of one recipe call, as the recipe flows emit it: data (also read as body) on success,
 * recipes for a list, or error (also read as message) with the HTTP code when a response arrived.
 */
class RecipeResponseWrapper(
    val data: Any? = null,
    val error: String? = null,
    val code: Int? = null,
    val recipes: List<RecipeSummary>? = null,
) {
    val body: Any? get() = data
    val message: String? get() = error
    val success: Boolean get() = error == null
}
