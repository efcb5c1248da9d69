@file:JvmName("FrameImages")

package unnamed

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap

/** A decoded frame of a pixel-art strip drawn into modifier, without a description (for Java callers). */
@Composable
fun frameImage(bitmap: ImageBitmap, modifier: Modifier) = Image(bitmap, null, modifier)
