/*
 * Restart block for a recipe card: Compose calls it to run the card again with its captured
 * summary and click handler.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import top.belvira.eawa.data.dto.RecipeSummary;

/** Restarts a recipe card (kind 7: HomeScreenKt.RecipeCard). */
public final class o implements Function2<Composer, Integer, Unit> {
    private final int changed;
    private final int kind;
    /**
     * Stored as Object and cast in invoke, so the summary must be a RecipeSummary and onClick a
     * Function0.
     */
    private final Object summary;
    private final Object onClick;

    public o(int changed, int kind, Object summary, Object onClick) {
        this.changed = changed;
        this.kind = kind;
        this.summary = summary;
        this.onClick = onClick;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // Bit 0 of the changed flags forces the card to run instead of skipping;
        // updateChangedFlags adjusts the other argument bits for a restart.
        HomeScreenKt.RecipeCard((RecipeSummary) summary, (Function0) onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
