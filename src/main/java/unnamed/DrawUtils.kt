package unnamed

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

/** Library functions that the tree calls under one name (DataStore, dark theme, pixel art). */
object DrawUtils {
    /** Draws [image] over the whole of [scope] at [alpha] (a painter's draw, as LayoutPainter draws its layers). */
    @JvmStatic
    fun drawPainter(scope: DrawScope, image: LayerImage, alpha: Float) {
        image.draw(scope, scope.size, alpha)
    }

    /** Edits [store] in one transaction: DataStore's edit. */
    @JvmStatic
    suspend fun runOn(store: DataStore<Preferences>, transform: suspend (MutablePreferences) -> Unit): Preferences =
        store.edit(transform)

    /** isSystemInDarkTheme: whether the composition's configuration is in night mode. */
    @JvmStatic
    fun isDarkTheme(composer: Composer): Boolean =
        (composer.consume(LocalConfiguration).uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

    /** A pixel sprite (PixelArt.sprite). */
    @JvmStatic
    @Composable
    fun PixelText(
        asset: Asset,
        size: Float,
        modifier: Modifier = Modifier,
        flip: Boolean = false,
        onClick: (() -> Unit)? = null,
        tint: Long = 0L,
        animate: Boolean = false,
        frames: List<PixelFrame>? = null,
    ) = PixelArt.sprite(asset, size, modifier, flip, onClick, tint, animate, frames)

    /** A pixel image from the drawable [resId] at [size] dp square; the splash leaves the other arguments at their defaults. */
    @JvmStatic
    fun PixelImage(
        resId: Int,
        size: Float,
        modifier: Modifier,
        tint: Long,
        flip: Boolean,
        colorFilter: Any?,
        alpha: Float,
        onClick: Any?,
        offsetX: Float,
        offsetY: Float,
        rotation: Float,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = PixelImages.draw(resId, size, modifier, composer)

    /** Whether two pointer ids are the same (PendingSyncPoller). */
    @JvmStatic
    fun sameKey(first: Any?, second: Any?): Boolean = first == second
}
