package unnamed;

import androidx.compose.runtime.RememberObserver;

/** The remembered holder of the back handler's coroutine scope, which it cancels when it leaves the composition. */
public final class LifecycleHolder implements RememberObserver {
    public final EffectScope scope;

    public LifecycleHolder(EffectScope scope) {
        this.scope = scope;
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        scope.onForgotten();
    }

    @Override
    public void onAbandoned() {
        scope.onAbandoned();
    }
}
