package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/*
 * The names SizedDecorations' two composables use. Nothing in the tree describes the badge's content, so its
 * semantics and its drawing are the content's own members; the spacer's extra modifier adds nothing.
 */

/** A badge's content: its semantics and how it draws around the badge's shape (a composable lambda). */
interface BadgeText {
    fun applySemantics(receiver: SemanticsPropertyReceiver)

    fun draw(alignment: Alignment, shape: ComposableLambda, composer: Composer, changed: Int)
}

/** RenderBadge's semantics block: the content's semantics (the tree names it ClickHandler kind 2, another class here). */
class BadgeSemantics(private val content: BadgeText) : ContinuationFunction<Any?, Any?> {
    override fun invoke(receiver: Any?): Any? {
        content.applySemantics(receiver as SemanticsPropertyReceiver)
        return Unit
    }
}

/** The element RenderSpacer binds to its sized modifier; nothing in the tree says what it adds, so nothing. */
object SpacerContent : Modifier by Modifier

/** RenderBadge's restart block. */
class BadgeUpdater(private val content: BadgeText, private val modifier: Model, private val packedSize: Long,
                   private val changed: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) =
        SizedDecorations.RenderBadge(content, modifier, packedSize, ComposerContext.of(composer), changed or 1)
}

/** RenderSpacer's restart block. */
class SpacerUpdater(private val changed: Int, private val default: Int, private val modifier: Model) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) =
        SizedDecorations.RenderSpacer(changed or 1, default, ComposerContext.of(composer), modifier)
}
