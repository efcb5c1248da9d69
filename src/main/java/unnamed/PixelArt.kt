package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A piece of pixel art the UI can draw. */
interface Asset {
    /** The placeholder's fill while the art itself is missing. */
    val placeholderColor: Long
}

/**
 * The app's pixel sprites. Their art is not in the tree: each draws as one solid rounded square in
 * its own colour, so the sprites stay told apart on screen.
 */
enum class PixelSprite(override val placeholderColor: Long) : Asset {
    MS6_3(0xFFFF8A5B00000000uL.toLong()),
    MS6_3A(0xFFFF6B3500000000uL.toLong()),
    MS6_3A_HEART_DIM(0xFFFF9FB000000000uL.toLong()),
    MS6_3A_DOT_DIM(0xFFFFB98F00000000uL.toLong()),
    MS6_3A_BLINK(0xFFB5651D00000000uL.toLong()),
    MS6_9(0xFFFFD9C400000000uL.toLong()),
    AVATAR(0xFF5B8DEF00000000uL.toLong()),
}

/** Draws pixel sprites. */
object PixelArt {
    /**
     * Draws [asset] at [size] dp (the first frame's asset when [frames] are given; a dim frame at
     * half alpha), clickable when [onClick] is set. [flip], [tint] and [animate] have no effect on the
     * placeholder.
     */
    @JvmStatic
    @Composable
    fun sprite(
        asset: Asset,
        size: Float,
        modifier: Modifier = Modifier,
        flip: Boolean = false,
        onClick: (() -> Unit)? = null,
        tint: Long = 0L,
        animate: Boolean = false,
        frames: List<PixelFrame>? = null,
    ) {
        val frame = frames?.firstOrNull()
        val shown = frame?.asset ?: asset
        var box = modifier.size(size.dp)
        if (onClick != null) box = box.clickable(onClick = onClick)
        Box(box.alpha(if (frame?.dim == true) 0.5f else 1f).background(Color(shown.placeholderColor.toULong()), RoundedCornerShape(20)))
    }

    /** Whether animations are off (the system's animator duration scale is 0), read in composition. */
    @JvmStatic
    fun reducedMotion(composer: androidx.compose.runtime.Composer): Boolean {
        val context = composer.consume(androidx.compose.ui.platform.LocalContext)
        return android.provider.Settings.Global.getFloat(context.contentResolver,
            android.provider.Settings.Global.ANIMATOR_DURATION_SCALE, 1f) == 0f
    }
}
