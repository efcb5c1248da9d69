/*
 * Holds the arguments of one RecipeListComponents.ExpandableImportFab call, so that Compose can
 * run the same call again when its recompose scope is invalidated.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Restart block of RecipeListComponents.ExpandableImportFab: composes it again with the same arguments. */
public final class ExpandableImportFabBlock extends LambdaBase implements Callback2 {
    /**
     * These fields are final and set once in the constructor, so a restart uses the values of the
     * call that created this block.
     */
    public final boolean expanded;
    public final String importSource;
    public final ClickAction onLink;
    public final ClickAction onPhoto;
    public final ClickAction onManual;
    public final ClickAction onToggle;
    public final UiModifier modifier;
    public final int changed;

    public ExpandableImportFabBlock(boolean expanded, String importSource, ClickAction onLink, ClickAction onPhoto, ClickAction onManual, ClickAction onToggle, UiModifier modifier, int changed) {
        super(2);
        this.expanded = expanded;
        this.importSource = importSource;
        this.onLink = onLink;
        this.onPhoto = onPhoto;
        this.onManual = onManual;
        this.onToggle = onToggle;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Bit 0 of the saved changed mask is set before the call, and updateChangedFlags adapts
        // the per-argument bits for a restart run.
        RecipeListComponents.ExpandableImportFab(this.expanded, this.importSource, this.onLink, this.onPhoto, this.onManual, this.onToggle, this.modifier, (UiComposer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
