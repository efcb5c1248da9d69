package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The home screen's scrolling content inside the pull-to-refresh box (HomeContentKt.HomeContent). The
 * callbacks' names are the renamed tree's; as read here, onOpenAppreciation starts a recommendation,
 * onOpenOnboarding opens an import ("link", "image" or "manual"), onOpenDiningTips opens a recipe by id,
 * onOpenRecipes the recipe library and onShowSettings the settings. No piece of the home screen draws
 * the highlights.
 */
public final class ey0 implements Function3<BoxScope, Composer, Integer, Unit> {
    private final ScrollState scrollState;
    private final Function0 onOpenRecipes;
    private final Function1 onOpenOnboarding;
    private final Function0 onShowSettings;
    private final Function1 onOpenDiningTips;
    private final HomeViewModel viewModel;
    private final State headerState;
    private final State statsState;
    private final Function0 onOpenAppreciation;
    private final State recipesState;
    private final State highlightsState;

    public ey0(ScrollState scrollState, Function0 onOpenRecipes, Function1 onOpenOnboarding, Function0 onShowSettings, Function1 onOpenDiningTips, HomeViewModel viewModel, State headerState, State statsState, Function0 onOpenAppreciation, State recipesState, State highlightsState) {
        this.scrollState = scrollState;
        this.onOpenRecipes = onOpenRecipes;
        this.onOpenOnboarding = onOpenOnboarding;
        this.onShowSettings = onShowSettings;
        this.onOpenDiningTips = onOpenDiningTips;
        this.viewModel = viewModel;
        this.headerState = headerState;
        this.statsState = statsState;
        this.onOpenAppreciation = onOpenAppreciation;
        this.recipesState = recipesState;
        this.highlightsState = highlightsState;
    }

    @Override
    public Unit invoke(BoxScope box, Composer composer, Integer changed) {
        HomeContentKt.HomeContent(scrollState, (HomeHeader) headerState.getValue(), (LoadState) statsState.getValue(), (LoadState) recipesState.getValue(),
                onOpenAppreciation, onOpenOnboarding, onOpenDiningTips, onOpenRecipes, onShowSettings, viewModel, composer, 0);
        return Unit.INSTANCE;
    }
}
