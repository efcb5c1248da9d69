@file:JvmName("ModifierLambdaNames")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/*
 * The sections ModifierLambda picks by its arity, each drawn from a modifier alone: the plain one (Builders.section)
 * an empty box, the primary and the secondary one a box in the palette's accent tint and in its chip colour.
 */

/** A section of the page: an empty box laid out by [modifier]. */
@Composable
fun plainSection(modifier: Modifier) {
    Box(modifier)
}

/** The primary section: a box in the accent's light tint (Palette.accentContainer). */
object PrimarySection {
    @JvmStatic
    @Composable
    fun render(modifier: Modifier) {
        Box(modifier.background(Color(Palette.accentContainer.toULong())))
    }
}

/** The secondary section: a box in the chips' colour (Palette.surfaceVariant). */
object SecondarySection {
    @JvmStatic
    @Composable
    fun render(modifier: Modifier) {
        Box(modifier.background(Color(Palette.surfaceVariant.toULong())))
    }
}
