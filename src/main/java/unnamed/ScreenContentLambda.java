package unnamed;

import kotlin.Unit;

/**
 * Restart lambda of arity 2 that re-runs LazyListSection with the arguments captured at the first
 * composition.
 */
public final class ScreenContentLambda extends LambdaBase implements SuspendFunction2, kotlin.jvm.functions.Function4 {
    public final ScreenColors colors;
    public final ContinuationFunction content;
    public final NavigatorState navigator;
    public final boolean visible;
    public final int changed;
    public final VerticalAlignment actions;
    public final ScreenScope scope;
    public final ScreenCallbacks callbacks;
    public final int changed1;
    public final VerticalAlign layout;
    public final boolean enabled;
    public final ScreenModifier modifier;
    public final int flags;
    public final Object theme;
    public final Model state;

    public ScreenContentLambda(Model state, NavigatorState navigator, ScreenScope scope, boolean enabled, ScreenCallbacks callbacks, boolean visible, Object theme, VerticalAlignment actions, ScreenModifier modifier, VerticalAlign layout, ScreenColors colors, ContinuationFunction content, int changed, int changed1, int flags) {
        super(2);
        this.state = state;
        this.navigator = navigator;
        this.scope = scope;
        this.enabled = enabled;
        this.callbacks = callbacks;
        this.visible = visible;
        this.theme = theme;
        this.actions = actions;
        this.modifier = modifier;
        this.layout = layout;
        this.colors = colors;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object i) {
        Composer composer = (Composer) obj;
        ((Number) i).intValue();
        // Only the first changed mask gets its low bit set before conversion; changed1 and flags
        // pass through as captured.
        ComposeHelpersKt.LazyListSection(this.state, this.navigator, this.scope, this.enabled, this.callbacks, this.visible, this.theme, this.actions, this.modifier, this.layout, this.colors, this.content, composer, ImportSupport.interleaveBits(this.changed | 1), ImportSupport.interleaveBits(this.changed1), this.flags);
        return Unit.INSTANCE;
    }

    // The nav graph's conversation and settings routes (AppLambda kind 0) are made under this name too.

    /** Which route this content is for: 0 conversation, 1 settings; -1 for the restart block above. */
    public int routeKind = -1;
    public Object routeFirst;
    public Object routeSecond;
    public Object routeThird;

    /** The conversation route's content, with the shell's navigator, leave-page guard and Gson wrapper. */
    public ScreenContentLambda(Navigator navigator, PageState pageState, Repository repository) {
        this(null, null, null, false, null, false, null, null, null, null, null, null, 0, 0, 0);
        this.routeKind = 0;
        this.routeFirst = navigator;
        this.routeSecond = pageState;
        this.routeThird = repository;
    }

    /** The settings route's content, with the shell's coroutine scope, the UpdateManager and the navigator. */
    public ScreenContentLambda(kotlinx.coroutines.CoroutineScope scope, top.belvira.eawa.data.update.UpdateManager updateManager, Navigator navigator) {
        this(null, null, null, false, null, false, null, null, null, null, null, null, 0, 0, 0);
        this.routeKind = 1;
        this.routeFirst = scope;
        this.routeSecond = updateManager;
        this.routeThird = navigator;
    }

    /** A route's content takes four arguments (the composable lambda checks that arity); the restart block two. */
    @Override
    public int getArity() {
        return routeKind < 0 ? super.getArity() : 4;
    }

    /**
     * A route's content, called with its animation scope, back-stack entry, composer and flags: the conversation
     * route shows the chat screen (RecommendationScreens.renderRecommendScreen, its view model from Koin; back and
     * close go back); the settings route shows the settings screen (SettingsScreens.SettingsScreen).
     */
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        if (routeKind == 0) {
            Navigator navigator = (Navigator) routeFirst;
            Action1 onBack = value -> {
                navigator.popBackStack();
                return Unit.INSTANCE;
            };
            Action0 onClose = () -> {
                navigator.popBackStack();
                return Unit.INSTANCE;
            };
            RecommendationScreens.renderRecommendScreen(onBack, onClose, null, null, ComposerContext.of((androidx.compose.runtime.Composer) composer), 0);
        } else if (routeKind == 1) {
            SettingsScreens.SettingsScreen((kotlinx.coroutines.CoroutineScope) routeFirst,
                    (top.belvira.eawa.data.update.UpdateManager) routeSecond, (Navigator) routeThird, (androidx.compose.runtime.Composer) composer, 0);
        }
        return Unit.INSTANCE;
    }
}
