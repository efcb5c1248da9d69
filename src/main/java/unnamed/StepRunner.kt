/*
 * Exposes a state seeded from initialValue through getValue, and runSteps walks the step list and
 * then reports the final value to sink.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.isActive

class StepRunner(
    val steps: List<Any?>,
    initialValue: Any?,
    val config: StepConfig,
    owner: RunnerOwner,
    val sink: (StepOutcome) -> Unit,
    trigger: RunnerTrigger,
) : ObsoleteDaoDefinition6 {

    val state: MutableBool = StateFactory.create(initialValue)

    var running = true

    override fun getValue(): Any? = state.value

    suspend fun runSteps() {
        try {
            for (step in steps) {
                // Every entry has to be a non-null PipelineStep
                step as PipelineStep
            }
        } finally {
            // This is read in finally, so a run ended by a failed cast reports true and a
            // cancelled run reports false.
            val active = coroutineContext.isActive
            running = false
            sink(StepOutcome(state.value, active))
        }
    }
}
