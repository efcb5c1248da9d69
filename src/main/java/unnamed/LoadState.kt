package unnamed

/** A screen section's load state: loading (LoadingState), loaded with its data, or failed. */
sealed interface LoadState : RecordDetailState {
    companion object {
        /** The chat's loading status under this name (ActionHandler's conversation switch sets it). */
        @JvmField
        val LOADING = LoadStatus.LOADING
    }
}

/**
 * The section's data arrived. The cooking-record detail reads it as its loaded record: the [plan] and the local
 * [photoPaths] of its photos (photo URL -> local file). The statistics overview shows its badges from [isStale]
 * (the stored copy, not yet confirmed by the server) and [isRefreshing] (a refresh is running).
 */
class LoadedState @JvmOverloads constructor(
    @JvmField val data: Any?,
    @JvmField val photoPaths: Map<String, String> = emptyMap(),
    @JvmField val isStale: Boolean = false,
    @JvmField val isRefreshing: Boolean = false,
) : LoadState {
    @JvmField
    val plan: top.belvira.eawa.data.dto.CookingPlanResponse? = data as? top.belvira.eawa.data.dto.CookingPlanResponse
}

/** The section could not be loaded and has nothing to show. */
object FailedState : LoadState
