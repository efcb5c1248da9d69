/*
 * Updates an overscroll stretch effect in one of three ways chosen by mode: snap to a fixed end,
 * snap to the current stretch fraction, or animate.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

class ViewAnimator(
    private val view: StretchOverscrollEffect,
    private val mode: Int
) {

    suspend operator fun invoke() {
        when (mode) {
            0 -> view.config.snapTo(
                targetValue = if (view.isDisabled) {
                    1f
                } else {
                    0f
                }
            )

            // This is the stretch as a fraction of its maximum: 30 px of 120 px gives 0.25.
            1 -> view.config.snapTo(
                targetValue = view.stretchAnimatable.value / view.maxStretchPixels()
            )

            else -> {
                // Any mode other than 0 or 1 animates instead of snapping.
                if (view.isDisabled) {
                    view.animateStretch()
                } else {
                    view.animateRelease()
                }
            }
        }
    }
}
