@file:JvmName("ImageBridges")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter

// Coil's AsyncImage for the tree's Java composables (its JVM name is mangled): the model, equality and
// loader come from an ImageRenderer.

/** AsyncImage(model, contentDescription, imageLoader, modifier, transform, onState, alignment, contentScale, alpha). */
@Suppress("UNCHECKED_CAST")
@Composable
fun asyncImage(
    renderer: ImageRenderer,
    contentDescription: String?,
    modifier: Modifier,
    transform: Function1<*, *>,
    onState: Function1<*, *>?,
    alignment: Alignment,
    contentScale: ContentScale,
    alpha: Float,
) {
    AsyncImage(
        model = renderer.model,
        contentDescription = contentDescription,
        imageLoader = renderer.loader.loader,
        modifier = modifier,
        transform = transform as (AsyncImagePainter.State) -> AsyncImagePainter.State,
        onState = onState as ((AsyncImagePainter.State) -> Unit)?,
        alignment = alignment,
        contentScale = contentScale,
        alpha = alpha,
        filterQuality = FilterQuality.Low,
        modelEqualityDelegate = renderer.equality,
    )
}

/** The image at [url], loaded by the app's Coil loader and cropped to the modifier's size. */
@Composable
fun remoteImage(url: String?, contentDescription: String?, modifier: Modifier) {
    coil.compose.AsyncImage(
        model = url,
        contentDescription = contentDescription,
        modifier = modifier,
        contentScale = ContentScale.Crop,
    )
}
