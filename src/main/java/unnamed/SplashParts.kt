package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import kotlin.coroutines.Continuation
import kotlin.math.PI
import kotlin.math.sin
import kotlinx.coroutines.CoroutineScope

/**
 * The splash timeline, in ms of its 900 ms run: the logo wobbles, squashes and turns away while it
 * fades; hearts and sparks pop out of it; then the mark glows in, the text slides in and the dots
 * pop in one after another.
 */
object SplashConstants {
    @JvmField val totalDuration = 900f
    @JvmField val wobbleDuration = 300f
    @JvmField val phaseOneEnd = 300f
    @JvmField val phaseTwoDuration = 260f
    @JvmField val fadeDuration = 120f
    @JvmField val mainVisibleEnd = 620f
    @JvmField val heartsStart = 320f
    @JvmField val heartsDuration = 300f
    @JvmField val sparksStart = 380f
    @JvmField val sparksDuration = 260f
    @JvmField val glowStart = 560f
    @JvmField val glowDuration = 220f
    @JvmField val glowPulseDuration = 300f
    @JvmField val textStart = 600f
    @JvmField val textDuration = 220f
    @JvmField val dotsStart = 640f
    @JvmField val dotStagger = 60f
    @JvmField val dotDuration = 140f
}

/** Easing curves of the splash, and the tree's primary easing. */
object Easings {
    /** The easing RetryDelayCoroutine's tween names; nothing in the tree says which curve, so Compose's standard one. */
    @JvmField
    val primary: androidx.compose.animation.core.Easing = androidx.compose.animation.core.FastOutSlowInEasing

    /** Ease-out with a slight overshoot past 1 before settling (c1 = 1.70158). */
    @JvmStatic
    fun easeOutBack(t: Float): Float {
        val c1 = 1.70158f
        val c3 = c1 + 1f
        val u = t - 1f
        return 1f + c3 * u * u * u + c1 * u * u
    }

    /** The standard easing of the chat screen's panel (FastOutSlowIn). */
    @JvmField
    val standard = Easing(androidx.compose.animation.core.FastOutSlowInEasing)
}

/** One frame of the splash: every layer's values at the current elapsed time. */
class SplashState(
    @JvmField val mainVisible: Boolean,
    @JvmField val scaleY: Float,
    @JvmField val dotsRotation: Float,
    @JvmField val alpha: Float,
    @JvmField val scaleBoost: Float,
    @JvmField val scaleX: Float,
    @JvmField val translationY: Float,
    @JvmField val heartProgress: Float,
    @JvmField val sparkProgress: Float,
    @JvmField val rotationZ: Float,
    @JvmField val glowVisible: Boolean,
    @JvmField val glowAlpha: Float,
    @JvmField val glowPulse: Float,
    @JvmField val glowScale: Float,
    @JvmField val textT: Float,
    @JvmField val textOffset: Float,
    @JvmField val dotAlphas: List<*>,
)

/**
 * A splash layer's graphics-layer block: kind 0 the text (fades in with textT, slides in by
 * textOffset dp), kind 1 the mark (glows in, rising by glowScale dp, with a small pulse), kind 2
 * the logo (squash, stretch, turn and fade).
 */
class SplashLayer(private val state: SplashState, private val kind: Int) : (GraphicsLayerScope) -> Unit {
    override fun invoke(layer: GraphicsLayerScope) {
        when (kind) {
            0 -> {
                layer.alpha = state.textT
                layer.translationX = state.textOffset * layer.density
            }
            1 -> {
                layer.alpha = if (state.glowVisible) state.glowAlpha.coerceIn(0f, 1f) else 0f
                layer.translationY = state.glowScale * layer.density
                val pulse = 1f + 0.06f * sin(PI * state.glowPulse).toFloat()
                layer.scaleX = pulse
                layer.scaleY = pulse
            }
            else -> {
                layer.scaleX = state.scaleX
                layer.scaleY = state.scaleY * state.scaleBoost
                layer.rotationZ = state.rotationZ
                layer.alpha = state.alpha
                layer.translationY = state.translationY * layer.density
            }
        }
    }
}

/** A splash dot's graphics-layer block (kind 5): scales the dot by [scale]. */
class DotScale(private val kind: Int, private val scale: Float) : (GraphicsLayerScope) -> Unit {
    override fun invoke(layer: GraphicsLayerScope) {
        layer.scaleX = scale
        layer.scaleY = scale
    }
}

/** The splash timer: runs [progress] from 0 to 1 linearly over [durationMs], then calls [onFinish]. */
class SplashTimer(
    private val isDark: Boolean,
    private val progress: Animatable<Float, *>,
    private val durationMs: Long,
    private val onFinish: () -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        progress.snapTo(0f)
        progress.animateTo(1f, tween(durationMs.toInt(), easing = LinearEasing))
        onFinish()
    }
}

/** Restarts SplashScreenKt.splashDots with its modifier and scales. */
class SplashDotsBlock(private val modifier: Modifier, private val scales: List<*>, private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        SplashScreenKt.splashDots(changed or 1, composer, modifier, scales)
    }
}

/** Restarts SplashScreenKt.splashAnimation with its arguments. */
class SplashBlock(
    private val modifier: Modifier,
    private val durationMs: Long,
    private val onFinish: () -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        SplashScreenKt.splashAnimation(modifier, durationMs, onFinish, composer, changed or 1)
    }
}
