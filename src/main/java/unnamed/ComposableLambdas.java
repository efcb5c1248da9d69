/*
 * Remembers a composable lambda for a block under a key, so recomposition reuses the same
 * instance.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** rememberComposableLambda (wrap); the block gets its composer as a ComposerContext. */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static ComposableLambda wrap(int key, Object block, Composer composer) {
        // ComposerContext.lambda adapts the block so its body gets its composer as a
        // ComposerContext; the lambda is tracked.
        return ComposableLambdaKt.rememberComposableLambda(key, true, ComposerContext.lambda(block), composer, 54);
    }
}
