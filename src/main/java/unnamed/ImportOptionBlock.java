/*
 * Keeps the arguments of one ImportOptionItem call so that a restart of its recompose scope can
 * compose the item again through invoke.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Restart block of RecipeListComponents.ImportOptionItem: composes it again with the same arguments. */
public final class ImportOptionBlock extends LambdaBase implements Callback2 {
    public final ImageVectorHolder icon;
    public final String label;
    public final float progress;
    public final boolean selected;
    public final ClickAction onClick;
    public final Object actionIcon;
    /**
     * The changed mask of the first call, reused for each restart.
     */
    public final int changed;
    public final int kind;

    public ImportOptionBlock(ImageVectorHolder icon, String label, float progress, boolean selected, ClickAction onClick, Object actionIcon, int changed, int kind) {
        // Arity 2, matching invoke's composer and changed arguments.
        super(2);
        this.icon = icon;
        this.label = label;
        this.progress = progress;
        this.selected = selected;
        this.onClick = onClick;
        this.actionIcon = actionIcon;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Sets bit 1 on the stored mask, as Compose restart blocks do, so the item composes again
        // instead of skipping.
        RecipeListComponents.ImportOptionItem(this.icon, this.label, this.progress, this.selected, this.onClick, this.actionIcon, (UiComposer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
