/*
 * Provides a four-argument composable lambda whose behaviour is chosen by kind. Kind 0 renders one
 * cooking-plan card for a list index and remembers its click handler. Any other kind shows a
 * navigation back-stack entry inside an animated content scope, sometimes after matching it
 * against a list of entries. The constructor stores three untyped captures whose types depend on
 * kind.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.navigation.NavBackStackEntry;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import top.belvira.eawa.data.dto.CookingPlanResponse;

public final class CookingPlanItemContent extends Lambda implements FunctionN {
    public final int kind;
    public final Object items;
    public final Object state;
    public final Object callback;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        final int kind = this.kind;
        final Unit a = Unit.INSTANCE;
        final Object items = this.items;
        final Object callback = this.callback;
        final Object state = this.state;

        // The casts of items, state and callback in each branch depend on kind; a capture of the
        // wrong type fails with a ClassCastException.
        switch (kind) {
            case 0: {
                final Object sharedTransitionScope = obj;
                final int intValue = ((Number) obj2).intValue();
                final ComposerContext composer = (ComposerContext) obj3;
                final int intValue2 = ((Number) obj4).intValue();
                final ContinuationFunction onClick = (ContinuationFunction) callback;
                int flags;
                // The composer's change checks are folded into flags, and the composer uses them
                // to decide whether the body runs or the group is skipped.
                if ((intValue2 & 6) == 0) {
                    flags = (composer.changed(sharedTransitionScope) ? 4 : 2) | intValue2;
                } else {
                    flags = intValue2;
                }
                if ((intValue2 & 48) == 0) {
                    flags |= composer.changedInt(intValue) ? 32 : 16;
                }
                if (composer.shouldExecute(flags & 1, (flags & 147) != 146)) {
                    // The second argument is the index into the captured plan list.
                    CookingPlanResponse recipe = (CookingPlanResponse) ((List) items).get(intValue);
                    composer.startReplaceGroup(1773769424);
                    // Favourite state comes from the picker's favoriteIds for this recipe.
                    ItemState favoriteState = ColorConverter.stateFor(recipe, ((PickerState) state).favoriteIds);
                    boolean changed = composer.changed(onClick) | composer.changedInstance(recipe);
                    Object lambda = composer.rememberedValue();
                    // The click handler is rebuilt only when onClick or the recipe changed, or
                    // when nothing has been remembered yet.
                    if (changed || lambda == ComposerCompanion.EMPTY) {
                        lambda = new PlanClickHandler(onClick, recipe, 2);
                        composer.updateRememberedValue(lambda);
                    }
                    Builders.cookingPlanCard(recipe, favoriteState, (ClickAction) lambda, composer, 0);
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return a;
            }
            default: {
                final AnimatedContentScope scope = (AnimatedContentScope) obj;
                NavBackStackEntry continuationGate = (NavBackStackEntry) obj2;
                final ComposerContext composerContext = (ComposerContext) obj3;
                ((Number) obj4).intValue();
                // While the holder's value is false, the given entry is replaced by the last equal
                // entry in the list, or by null if none matches; while it is true, the entry is
                // used as is.
                if (!(Boolean) ((FeedbackStateHolder) state).getValue()) {
                    List gates = (List) ((ImportSupplier) callback).getValue();
                    ListIterator iterator = gates.listIterator(gates.size());
                    // Take the last entry equal to the current one, or none
                    NavBackStackEntry match = null;
                    while (iterator.hasPrevious()) {
                        NavBackStackEntry candidate = (NavBackStackEntry) iterator.previous();
                        if (StringEquals.areEqual(continuationGate, candidate)) {
                            match = candidate;
                            break;
                        }
                    }
                    continuationGate = match;
                }
                // A null entry shows nothing.
                if (continuationGate != null) {
                    MathUtils.show(continuationGate, (SaveableStateHolder) items, SharedUtils.rememberSelectionState(-1263531443, new ContentLambda(19, continuationGate, scope), composerContext), composerContext, 384);
                }
                return a;
            }
        }
    }

    public CookingPlanItemContent(Object obj, Object obj2, Object obj3, int n) {
        // Arity 4 matches the four arguments that invoke takes.
        super(4);
        this.kind = n;
        this.items = obj;
        this.state = obj2;
        this.callback = obj3;
    }
}
