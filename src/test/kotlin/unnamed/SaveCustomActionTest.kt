/*
 * Calls SaveCustomAction with Holder state. A CUSTOM feeling with whitespace-only text sets the
 * error holder and leaves store uncalled, while GOOD passes its type, value and note to store.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The feedback edit's save: a custom feeling needs its text; other feelings save as they are. */
class SaveCustomActionTest {
    /**
     * Each Holder is a FeedbackStateHolder backed by mutableStateOf, so the test sets and reads
     * its values directly.
     */
    private class Holder(value: Any?) : FeedbackStateHolder, androidx.compose.runtime.MutableState<Any?> by mutableStateOf(value)

    @Test
    fun aBlankCustomFeelingIsFlaggedAndOthersAreSaved() {
        var saved: List<Any?>? = null
        val store = SuspendFunction3<Any?, Any?, Any?, Any?> { type, value, note -> saved = listOf(type, value, note) }
        val error = Holder(false)

        SaveCustomAction(store, Holder("CUSTOM"), Holder("  "), error, Holder("")).invoke()
        assertNull(saved)
        assertEquals(true, error.value)

        SaveCustomAction(store, Holder("GOOD"), Holder(""), Holder(false), Holder("少放盐")).invoke()
        assertEquals(listOf("GOOD", "", "少放盐"), saved)
    }
}
