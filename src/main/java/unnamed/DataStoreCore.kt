package unnamed

/** The store behind a DataStore: writes one new value, and updates the cached value when asked. */
internal interface DataStoreCore {
    suspend fun store(data: Any?, updateCache: Boolean)
}
