package unnamed

/** A screen section's load state: loading (LoadingState), loaded with its data, or failed. */
sealed interface LoadState {
    companion object {
        /** The chat's loading status under this name (ActionHandler's conversation switch sets it). */
        @JvmField
        val LOADING = LoadStatus.LOADING
    }
}

/** The section's data arrived. */
class LoadedState(@JvmField val data: Any?) : LoadState

/** The section could not be loaded and has nothing to show. */
object FailedState : LoadState
