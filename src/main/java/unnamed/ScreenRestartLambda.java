/*
 * Holds the arguments of one composable call so Compose can run it again when its recompose scope
 * restarts. Each constructor fixes kind and stores its four arguments in the shared fields in
 * parameter order. invoke casts them back by kind and calls the matching RecommendationScreens
 * function with the composer it is given.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import top.belvira.eawa.data.dto.RecommendationRequest;

/** Restart block of renderMenuActionButton (kind 0) and of renderRecommendScreen (kind 1). */
@SuppressWarnings("rawtypes")
public final class ScreenRestartLambda extends LambdaBase implements Function2 {
    private final Object first;
    private final Object second;
    private final Object third;
    private final Object fourth;
    private final int changed;
    /**
     * Only the two constructors set kind, to 0 or 1, so it picks which of the two calls invoke
     * makes.
     */
    private final int kind;

    public ScreenRestartLambda(MenuActionState state, Action0 onAccept, UiModifier modifier, Action0 onCancel, int changed) {
        super(2);
        this.first = state;
        this.second = onAccept;
        this.third = modifier;
        this.fourth = onCancel;
        this.changed = changed;
        this.kind = 0;
    }

    public ScreenRestartLambda(Action1 onBack, Action0 onClose, RecommendationRequest request, ChatState viewModel, int changed) {
        super(2);
        this.first = onBack;
        this.second = onClose;
        this.third = request;
        this.fourth = viewModel;
        this.changed = changed;
        this.kind = 1;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Bit 0 is ORed in to force the call to recompose. updateChangedFlags then adjusts the
        // stored per-argument bits for a restarted call.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        if (this.kind == 0) {
            RecommendationScreens.renderMenuActionButton((MenuActionState) this.first, (Action0) this.second,
                    (UiModifier) this.third, (Action0) this.fourth, composer, flags);
        } else {
            RecommendationScreens.renderRecommendScreen((Action1) this.first, (Action0) this.second,
                    (RecommendationRequest) this.third, (ChatState) this.fourth, composer, flags);
        }
        return Unit.INSTANCE;
    }
}
