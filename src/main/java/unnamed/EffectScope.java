package unnamed;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.CoroutineContext;

/**
 * A coroutine scope bound to the composition (rememberCoroutineScope), handing its context on; remembered, it
 * is cancelled when it leaves the composition.
 */
public final class EffectScope implements CoroutineScope, androidx.compose.runtime.RememberObserver {
    public final CoroutineScope scope;

    public EffectScope(CoroutineScope scope) {
        this.scope = scope;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return scope.getCoroutineContext();
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        kotlinx.coroutines.CoroutineScopeKt.cancel(scope, null);
    }

    @Override
    public void onAbandoned() {
        kotlinx.coroutines.CoroutineScopeKt.cancel(scope, null);
    }
}
