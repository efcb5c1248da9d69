package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

/** The shape a stats star-dust particle is drawn as. */
enum class ParticleKind { DOT, CROSS, SPARK, TINY }

/**
 * One star-dust particle: its centre ([x], [y], dp), [size] (dp), [kind], packed [color], the phase
 * at which it lights up ([delay], 0..1) and its brightest alpha ([peak]).
 */
class Particle(
    @JvmField val x: Float,
    @JvmField val y: Float,
    @JvmField val size: Float,
    @JvmField val kind: ParticleKind,
    @JvmField val color: Long,
    @JvmField val delay: Float,
    @JvmField val peak: Float,
)

/**
 * Draws the hearts burst: one pixel heart per offset in [stars] (dp from the centre; one heart at the
 * centre when the list is empty), rising and fading as [progress] goes from 0 to 1.
 */
class StarfieldLambda(
    private val dotSize: Float,
    private val offsetX: Float,
    private val offsetY: Float,
    private val progress: Float,
    private val stars: List<*>,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val cell = dotSize * scope.density
        val origins = stars.map { it as Offset }.ifEmpty { listOf(Offset.Zero) }
        for (origin in origins) {
            val x = scope.center.x + (offsetX + origin.x) * scope.density
            val y = scope.center.y + (offsetY + origin.y - progress * 24f) * scope.density
            StarDustDrawing.drawPixelGrid(7 * cell, 6 * cell, scope, cell, x, y, progress)
        }
    }
}

/** Draws six sparks flying out from the centre (shifted down by [spread] dp) as [progress] grows. */
class PulseLambda(private val dotSize: Float, private val spread: Float, private val progress: Float) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val distance = (8f + progress * 22f) * scope.density
        val side = dotSize * scope.density
        val color = Color(StarDustDrawing.sparkColor.toULong()).copy(alpha = 1f - progress)
        for (i in 0 until 6) {
            val angle = i * PI / 3
            val x = scope.center.x + (cos(angle) * distance).toFloat() - side / 2
            val y = scope.center.y + spread * scope.density + (sin(angle) * distance).toFloat() - side / 2
            scope.drawRect(color, Offset(x, y), Size(side, side))
        }
    }
}

/**
 * Draws the stats star dust: each [Particle] lights up from its delay along the looping [phase] and
 * fades again; with reduced motion every particle stays at its peak.
 */
class StatsStarDustLambda(
    private val reducedMotion: Boolean,
    private val phase: State<*>,
    private val size: Float,
    private val particles: List<*>,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val scale = size / 20f * scope.density
        val now = phase.value as Float
        for (p in particles.map { it as Particle }) {
            val t = ((now - p.delay) % 1f + 1f) % 1f
            val alpha = if (reducedMotion) p.peak else p.peak * sin(PI * t).toFloat()
            val color = Color(p.color.toULong()).copy(alpha = alpha.coerceIn(0f, 1f))
            val c = Offset(p.x * scale, p.y * scale)
            val r = p.size * scale / 2
            when (p.kind) {
                ParticleKind.DOT, ParticleKind.TINY -> scope.drawCircle(color, r.coerceAtLeast(scope.density / 2), c)
                ParticleKind.CROSS, ParticleKind.SPARK -> {
                    val w = scope.density * if (p.kind == ParticleKind.CROSS) 1.5f else 1f
                    scope.drawRect(color, Offset(c.x - r, c.y - w / 2), Size(2 * r, w))
                    scope.drawRect(color, Offset(c.x - w / 2, c.y - r), Size(w, 2 * r))
                }
            }
        }
    }
}

/** Restarts StarDustDrawing.Starfield with its arguments. */
class StarfieldContent(
    private val progress: Float,
    private val modifier: Modifier,
    private val offsetX: Float,
    private val dotSize: Float,
    private val offsetY: Float,
    private val stars: List<*>?,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        StarDustDrawing.Starfield(progress, modifier, offsetX, dotSize, offsetY, stars, composer, changed or 1, defaults)
    }
}

/** Restarts StarDustDrawing.PulseIndicator with its arguments. */
class PulseContent(
    private val progress: Float,
    private val modifier: Modifier,
    private val count: Int,
    private val radius: Float,
    private val spread: Float,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        StarDustDrawing.PulseIndicator(progress, modifier, count, radius, spread, composer, changed or 1)
    }
}

/** Restarts StarDustDrawing.StatsStarDust with its arguments. */
class StatsStarDustContent(
    private val modifier: Modifier,
    private val size: Float,
    private val particles: List<*>,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        StarDustDrawing.StatsStarDust(modifier, size, particles, composer, changed or 1)
    }
}
