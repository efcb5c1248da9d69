package unnamed

/** A screen model whose running work can be stopped (ActionRunner 17): the cooking record's detail. */
fun interface Stopper {
    fun stop()
}
