/*
 * Stores every argument of one RecommendScreen call (six navigation callbacks, the home view model
 * and the changed mask) so Compose can rerun the whole screen when its scope is invalidated.
 * invoke passes them back in the same order.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restarts HomeScreenKt.RecommendScreen with its callbacks and view model. */
public final class j10 implements Function2<Composer, Integer, Unit> {
    private final Function0 onOpenRecipes;
    /**
     * The second callback, between onOpenRecipes and onOpenAppreciation. Its position must match
     * RecommendScreen's parameter order: the callbacks share raw Function0 or Function1 types, so
     * a swap would still compile.
     */
    private final Function0 onOpenCookbookLibrary;
    private final Function0 onOpenAppreciation;
    private final Function1 onOpenOnboarding;
    private final Function0 onShowSettings;
    private final Function1 onOpenDiningTips;
    private final HomeViewModel viewModel;
    private final int changed;

    public j10(Function0 onOpenRecipes, Function0 onOpenCookbookLibrary, Function0 onOpenAppreciation, Function1 onOpenOnboarding, Function0 onShowSettings, Function1 onOpenDiningTips, HomeViewModel viewModel, int changed) {
        this.onOpenRecipes = onOpenRecipes;
        this.onOpenCookbookLibrary = onOpenCookbookLibrary;
        this.onOpenAppreciation = onOpenAppreciation;
        this.onOpenOnboarding = onOpenOnboarding;
        this.onShowSettings = onShowSettings;
        this.onOpenDiningTips = onOpenDiningTips;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // changed | 1 forces the rerun; the Integer argument is not read.
        HomeScreenKt.RecommendScreen(onOpenRecipes, onOpenCookbookLibrary, onOpenAppreciation, onOpenOnboarding, onShowSettings, onOpenDiningTips, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
