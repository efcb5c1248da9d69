/*
 * Supplies a lazy list with recipe cards: invoke registers one item per entry in recipes, each
 * keyed by its recipe's id, and each item's content looks its summary up by index and gives
 * RecipeCard a click action that passes that id to onRecipeClick.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import top.belvira.eawa.data.dto.RecipeSummary;

/** The recent-recipes row's items (kind 7): one HomeScreenKt.RecipeCard per recipe, keyed by id, opening it by id. */
public final class u10 implements Function1<LazyListScope, Unit> {
    private final int kind;
    private final List recipes;
    private final Function1 onRecipeClick;

    public u10(int kind, List recipes, Function1 onRecipeClick) {
        this.kind = kind;
        this.recipes = recipes;
        this.onRecipeClick = onRecipeClick;
    }

    @Override
    public Unit invoke(LazyListScope scope) {
        // Ids serve as item keys, so they must be unique within recipes.
        scope.items(recipes.size(), index -> ((RecipeSummary) recipes.get(index)).getId(), index -> null, (item, index, composer, changed) -> {
            RecipeSummary summary = (RecipeSummary) recipes.get(index);
            HomeScreenKt.RecipeCard(summary, () -> onRecipeClick.invoke(summary.getId()), composer, 0);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
