package unnamed

import java.util.concurrent.atomic.AtomicReference

/** The two values a [ProgressBinder] sets: the progress and a secondary value. */
class ProgressState(
    @JvmField val progressValue: AtomicReference<Float>,
    @JvmField val secondaryValue: AtomicReference<Float>,
)
