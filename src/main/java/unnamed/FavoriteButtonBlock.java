/*
 * Keeps the favorite flag, toggle action and changed mask of one FavoriteButton call, and replays
 * them when Compose restarts that scope.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Restart block of RecipeListComponents.FavoriteButton: composes it again with the same arguments. */
public final class FavoriteButtonBlock extends LambdaBase implements Callback2 {
    public final boolean favorite;
    public final ClickAction onToggle;
    public final int changed;

    /**
     * super(2) sets the arity to two, matching invoke's composer and changed arguments.
     */
    public FavoriteButtonBlock(boolean favorite, ClickAction onToggle, int changed) {
        super(2);
        this.favorite = favorite;
        this.onToggle = onToggle;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        RecipeListComponents.FavoriteButton(this.favorite, this.onToggle, (UiComposer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
