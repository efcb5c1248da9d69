package unnamed

/** A screen's message channel as its synchronous handlers use it: report sends without waiting (dropped when full). */
class ErrorReporter(private val channel: ChannelHolder) {
    fun report(message: String) {
        channel.trySend(message)
    }
}
