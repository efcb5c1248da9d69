package unnamed

/** Where a screen's first load stands: still loading, loaded, or failed (the screen offers a retry). */
enum class LoadStatus {
    LOADING,
    LOADED,
    FAILED,
}
