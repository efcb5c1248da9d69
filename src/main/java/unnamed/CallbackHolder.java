package unnamed;

import androidx.activity.OnBackPressedCallback;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;

import kotlin.coroutines.EmptyCoroutineContext;

/**
 * The back handler's back-press callback (an OnBackPressedCallback, as PredictiveBackHandler keeps it): a back
 * press runs the latest [onBack] block (a suspend block taking the gesture's progress flow) in [scope]; a plain
 * back press has no progress, so the flow is empty.
 */
public final class CallbackHolder extends OnBackPressedCallback {
    public EffectScope scope;
    public ContentLambda onBack;

    public CallbackHolder(boolean enabled) {
        super(enabled);
    }

    @Override
    public void handleOnBackPressed() {
        ContentLambda block = onBack;
        if (block != null && scope != null) {
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (launched, continuation) -> block.invoke(FlowKt.emptyFlow(), continuation));
        }
    }
}
