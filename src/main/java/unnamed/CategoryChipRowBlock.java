/*
 * Keeps one CategoryChipRow call's arguments so Compose can run that call again when its scope
 * restarts. Invoke takes the composer and ignores its own flags argument.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Restart block of RecipeListComponents.CategoryChipRow: composes it again with the same arguments. */
public final class CategoryChipRowBlock extends LambdaBase implements Callback2 {
    public final String selectedCategory;
    public final ContinuationFunction onCategorySelect;
    public final UiModifier modifier;
    public final int changed;
    public final int kind;

    public CategoryChipRowBlock(String selectedCategory, ContinuationFunction onCategorySelect, UiModifier modifier, int changed, int kind) {
        super(2);
        this.selectedCategory = selectedCategory;
        this.onCategorySelect = onCategorySelect;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The stored flags are used, with bit 0 set by OR 1 so that the rerun is forced, then
        // passed through updateChangedFlags.
        RecipeListComponents.CategoryChipRow(this.selectedCategory, this.onCategorySelect, this.modifier, (UiComposer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
