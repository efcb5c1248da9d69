/*
 * Reads one value for a request from the store and closes the source it opened on every path. A
 * missing file yields a default value unless the store reports the file exists. Closing the scope
 * only sets a flag, and later reads check that flag first.
 */
package unnamed

import java.io.FileNotFoundException

open class ClosingScope(
    @JvmField val store: ko0,
    @JvmField val request: py1,
) : ss {
    @JvmField
    val closedFlag = dg()

    open suspend fun useResource(): yn1 {
        check(!closedFlag.a.get()) { "This scope has already been closed." }
        return try {
            val source = r82(store.n(request))
            var thrown: Throwable? = null
            val result = try {
                gj0.k(source)
            } catch (e: Throwable) {
                thrown = e
                null
            }
            // Close runs even when reading failed. A close error becomes the thrown error only if
            // reading succeeded; otherwise it is attached to the read error as suppressed.
            try {
                source.close()
            } catch (e: Throwable) {
                if (thrown == null) {
                    thrown = e
                } else {
                    thrown.addSuppressed(e)
                }
            }
            if (thrown != null) {
                throw thrown
            }
            result!!
        } catch (e: FileNotFoundException) {
            // A missing file means the default value, unless the file does exist
            if (store.g(request)) {
                throw e
            }
            yn1(true)
        }
    }

    override fun close() {
        closedFlag.a.set(true)
    }
}
