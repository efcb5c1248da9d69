/*
 * Mode 0 runs source on the input and marks the returned response's state locked; any other mode
 * passes source a new response built from a copy of the input's map and false, then returns that
 * copy.
 */
package unnamed

import java.util.LinkedHashMap

internal class StateSnapshotFlow(
    private val mode: Int,
    private val source: suspend (ApiResponse2) -> Any?,
) {
    suspend operator fun invoke(input: ApiResponse2): ApiResponse2 {
        return when (mode) {
            0 -> {
                val result = source(input) as ApiResponse2
                val wrapper = result.state
                wrapper.locked.set(true)
                result
            }
            else -> {
                val map = LinkedHashMap(input.toMap())
                val next = ApiResponse2(map, false)
                source(next)
                next
            }
        }
    }
}
