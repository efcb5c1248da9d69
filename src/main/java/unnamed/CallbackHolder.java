package unnamed;

import androidx.activity.OnBackPressedCallback;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;

/**
 * The back handler's back-press callback (an OnBackPressedCallback): a back press runs the latest [onBack]
 * block in [scope].
 */
public final class CallbackHolder extends OnBackPressedCallback {
    public EffectScope scope;
    public ContentLambda onBack;

    public CallbackHolder(boolean enabled) {
        super(enabled);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void handleOnBackPressed() {
        ContentLambda block = onBack;
        if (block != null && scope != null) {
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) block);
        }
    }
}
