package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * A composable lambda the tree makes itself (`new ComposableBlock(key, tracked, block)`): Compose's own lambda
 * instance for [block], which gets its composer as a [ComposerContext] (the tree's bodies cast it to that). A block
 * that is a composable lambda already is that lambda (one inside another would be called as a Function2 only).
 */
class ComposableBlock(key: Int, tracked: Boolean, block: Any) :
    ComposableLambda by (block as? ComposableLambda ?: composableLambdaInstance(key, tracked, ComposerContext.lambda(block)))
