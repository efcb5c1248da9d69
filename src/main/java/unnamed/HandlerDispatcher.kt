package unnamed

class HandlerDispatcher {
    @JvmField
    val handlers = no1(arrayOfNulls<vl>(16))

    /**
     * Only the first f slots are visited, because slots past the count may be null.
     */
    suspend fun dispatchToHandlers(bounds: od2) {
        val items = handlers.d
        val count = handlers.f
        for (i in 0 until count) {
            l51.q(items[i] as vl) { bounds }
        }
    }
}
