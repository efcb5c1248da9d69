/*
 * Composes RecipeListComponents.LoadingPlaceholder again when Compose restarts its scope, reusing
 * the changed flags stored at construction.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Restart block of RecipeListComponents.LoadingPlaceholder: composes it again. */
public final class LoadingPlaceholderBlock extends LambdaBase implements Callback2 {
    public final int changed;
    public final int kind;

    public LoadingPlaceholderBlock(int changed, int kind) {
        super(2);
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The second invoke argument is ignored. The stored flags with bit 1 or-ed in go through
        // updateChangedFlags, and the composer must be a UiComposer.
        RecipeListComponents.LoadingPlaceholder(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), (UiComposer) composer);
        return kotlin.Unit.INSTANCE;
    }
}
