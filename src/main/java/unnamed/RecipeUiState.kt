package unnamed

/** One ingredient line of the recipe editor. */
data class IngredientItem(
    @JvmField val name: String = "",
    @JvmField val amount: String = "",
)

/**
 * The editor's cover: a server image (imageUrl), a freshly uploaded one (objectName), a picked file not
 * uploaded yet (localUri); wasCleared records that a cover existed or had been cleared before.
 */
data class ImageState(
    @JvmField val imageUrl: String? = null,
    @JvmField val objectName: String? = null,
    @JvmField val localUri: String? = null,
    @JvmField val wasCleared: Boolean = false,
) {
    /** The tree's kinds: 14 a server image (value), 13 explicitly no cover, 2 an upload (value) over an earlier cover, else none. */
    constructor(kind: Int, value: String?, hadCover: Boolean) : this(
        imageUrl = value.takeIf { kind == 14 },
        objectName = value.takeIf { kind == 2 },
        wasCleared = kind == 13 || (kind == 2 && hadCover),
    )

    /**
     * The cover as ActionDispatchTask's cover handlers (kinds 16, 17, 21) build and read it: the cover shown
     * (selectedUri), whether it was removed (loading), the removed cover kept for an undo (fileName, held as
     * localUri), whether the cover was changed (error, held as wasCleared).
     */
    constructor(selectedUri: String?, loading: Boolean, fileName: String?, error: Boolean) :
        this(imageUrl = selectedUri, localUri = fileName, wasCleared = loading || error)

    @JvmField val selectedUri: String? = imageUrl ?: objectName
    @JvmField val loading: Boolean = wasCleared && selectedUri == null
    @JvmField val fileName: String? = localUri
    @JvmField val error: Boolean = wasCleared
}

/** What the recipe editor shows and edits: the recipe's fields as text and item lists. */
data class RecipeUiState(
    @JvmField val name: String = "",
    @JvmField val category: String? = null,
    @JvmField val tags: List<String> = emptyList(),
    @JvmField val duration: String = "",
    @JvmField val sourceUrl: String = "",
    @JvmField val ingredients: List<IngredientItem> = emptyList(),
    @JvmField val steps: List<StepItem> = emptyList(),
    @JvmField val cautions: List<StepItem> = emptyList(),
    @JvmField val cover: ImageState = ImageState(),
) {
    /** The editor's handlers' names for the ingredient lines and the cover (ActionDispatchTask). */
    @JvmField val photos: List<IngredientItem> = ingredients
    @JvmField val imageState: ImageState = cover

    /** The two styled lists under the names the span editor (SpanRangeMapper) gives them: the steps, the cautions. */
    @JvmField val primaryItems: List<StepItem> = steps
    @JvmField val secondaryItems: List<StepItem> = cautions

    /** The fields a save needs that are still empty: the name and the category (RecipeRequest's required ones). */
    fun missingFields(): List<String> = buildList {
        if (name.isBlank()) add("name")
        if (category.isNullOrBlank()) add("category")
    }

    companion object {
        /** A copy with the given fields; bits of mask (bit 0 = name ... bit 8 = cover) keep the field of state. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun copy(
            state: RecipeUiState, name: String?, category: String?, tags: List<*>?, duration: String?, sourceUrl: String?,
            ingredients: List<*>?, steps: List<*>?, cautions: List<*>?, cover: ImageState?, mask: Int,
        ) = RecipeUiState(
            if (mask and 1 != 0) state.name else name!!,
            if (mask and 2 != 0) state.category else category,
            if (mask and 4 != 0) state.tags else tags as List<String>,
            if (mask and 8 != 0) state.duration else duration!!,
            if (mask and 16 != 0) state.sourceUrl else sourceUrl!!,
            if (mask and 32 != 0) state.ingredients else ingredients as List<IngredientItem>,
            if (mask and 64 != 0) state.steps else steps as List<StepItem>,
            if (mask and 128 != 0) state.cautions else cautions as List<StepItem>,
            if (mask and 256 != 0) state.cover else cover!!,
        )

        /** [copy] under the name the editor's click handlers call it by (ActionDispatchTask). */
        @JvmStatic
        @JvmName("copy\$default")
        fun copyDefault(
            state: RecipeUiState, name: String?, category: String?, tags: List<*>?, duration: String?, sourceUrl: String?,
            ingredients: List<*>?, steps: List<*>?, cautions: List<*>?, cover: ImageState?, mask: Int,
        ) = copy(state, name, category, tags, duration, sourceUrl, ingredients, steps, cautions, cover, mask)
    }
}

/**
 * The editor's autosaved draft as stored (Gson JSON under its draft key): the state's fields with the cover
 * flattened, and version, the next step id to hand out after restoring.
 */
data class SavedDraft(
    val name: String = "",
    val category: String? = null,
    val tags: List<String>? = null,
    val duration: String? = null,
    val sourceUrl: String? = null,
    val ingredients: List<IngredientItem>? = null,
    val steps: List<StepItem>? = null,
    val cautions: List<StepItem>? = null,
    val coverImageUrl: String? = null,
    val coverObjectName: String? = null,
    val coverLocalUri: String? = null,
    val coverWasCleared: Boolean = false,
    val version: Long = 1L,
) {
    fun toState() = RecipeUiState(
        name, category, tags.orEmpty(), duration.orEmpty(), sourceUrl.orEmpty(), ingredients.orEmpty(),
        steps.orEmpty(), cautions.orEmpty(), ImageState(coverImageUrl, coverObjectName, coverLocalUri, coverWasCleared),
    )
}

typealias CachedDraft = SavedDraft
