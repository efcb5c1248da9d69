/*
 * Runs one of several composable bodies, chosen by the arity fixed at construction, each time it
 * is called with a composer and a changed-flags integer. Arities 0 and 2 hand the wrapped content
 * to helper renderers with fixed flags. Arity 1 and the default branch decide from the changed
 * flags whether to run the content or skip the group. Arity 19 ignores the content and renders the
 * destination of a stored back-stack entry inside a stored animation scope, which the third
 * constructor supplies.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.ComposeNavigator;
import kotlin.Unit;

public class ContentLambda extends LambdaBase implements SuspendFunction2 {
    /**
     * Selects the branch of invoke: 0, 1, 2 and 19 each have their own branch, and every other
     * value takes the default branch.
     */
    public final int arity;
    public final ComposableLambda content;

    public ContentLambda(ComposableLambda content, int arity) {
        super(2);
        this.arity = arity;
        this.content = content;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        int arity = this.arity;
        Unit unit = Unit.INSTANCE;
        ComposableLambda content = this.content;
        switch (arity) {
            case 0: {
                ComposerContext composer = (ComposerContext) composerArg;
                ((Number) changedArg).intValue();
                ContentWrapper.wrapContent(content, composer, ComposeRuntimeUtils.updateChangedFlags(439));
                return unit;
            }
            case 1: {
                ComposerContext composer = (ComposerContext) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Only the low two bits equal to 2 let the composer skip; any other value runs the
                // content in the default scope with 6 as its flags.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    content.invoke(DefaultContentScope.instance, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                ComposerContext composer = (ComposerContext) composerArg;
                ((Number) changedArg).intValue();
                ComposeUiUtils.hostContent(content, composer, ComposeRuntimeUtils.updateChangedFlags(7));
                return unit;
            }
            case 19: {
                // A NavHost page: the destination's content for this entry in its animation scope.
                ((ComposeNavigator.Destination) entry.getDestination()).getContent$navigation_compose_release()
                        .invoke(scope, entry, (androidx.compose.runtime.Composer) composerArg, 0);
                return unit;
            }
            default: {
                ComposerContext composer = (ComposerContext) composerArg;
                // Skips only when the low two bits are 2 and the composer is already skipping;
                // otherwise the content always runs with 0 flags.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    content.invoke(composer, 0);
                }
                return unit;
            }
        }
    }

    /**
     * The middle int is not read; the result matches the two-argument constructor.
     */
    public ContentLambda(ComposableLambda content, int ignored, int arity) {
        super(2);
        this.arity = arity;
        this.content = content;
    }

    /** The NavHost page of [entry] in [scope] (arity 19). */
    public NavBackStackEntry entry;
    public AnimatedContentScope scope;

    public ContentLambda(int arity, NavBackStackEntry entry, AnimatedContentScope scope) {
        // Content is left null here; only the arity 19 branch, which reads entry and scope, avoids
        // using it.
        this(null, arity);
        this.entry = entry;
        this.scope = scope;
    }
}
