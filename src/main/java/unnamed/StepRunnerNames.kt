package unnamed

/* The types StepRunner names that nothing else in the tree describes. */

/** How the steps run. */
interface StepConfig

/** What a StepRunner belongs to. */
interface RunnerOwner

/** What starts a StepRunner. */
interface RunnerTrigger

/** One step of a StepRunner's list. */
interface PipelineStep

/** What a StepRunner hands its sink when it stops: the last value and whether its coroutine was still active. */
class StepOutcome(@JvmField val value: Any?, @JvmField val active: Boolean)
