package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.lifecycle.LifecycleOwner;

/**
 * The back handler's disposable effect: adds the callback to the dispatcher for the lifecycle owner's
 * lifetime and removes it when the effect leaves the composition.
 */
public final class DisposableCallbackRegistration implements ContinuationFunction<DisposableEffectScope, DisposableEffectResult> {
    public final FutureState dispatcher;
    public final LifecycleOwner lifecycleOwner;
    public final CallbackHolder callback;
    public final int kind;

    public DisposableCallbackRegistration(FutureState dispatcher, LifecycleOwner lifecycleOwner, CallbackHolder callback, int kind) {
        this.dispatcher = dispatcher;
        this.lifecycleOwner = lifecycleOwner;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public DisposableEffectResult invoke(DisposableEffectScope scope) {
        dispatcher.dispatcher.addCallback(lifecycleOwner, callback);
        return () -> callback.remove();
    }
}
