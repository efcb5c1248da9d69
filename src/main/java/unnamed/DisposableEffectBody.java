package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;

/**
 * The bodies of the tree's DisposableEffects. Kind 13 (AppHelpers.onLifecycleEvent, LifecycleEventEffect):
 * observes owner's lifecycle and calls the latest callback held in state on each event equal to event; the
 * observer is removed when the effect leaves.
 */
public final class DisposableEffectBody implements ContinuationFunction<DisposableEffectScope, DisposableEffectResult> {
    private final LifecycleOwner owner;
    private final LifecycleEvent event;
    private final StateHolder state;
    private final int kind;

    public DisposableEffectBody(LifecycleOwner owner, LifecycleEvent event, StateHolder state, int kind) {
        this.owner = owner;
        this.event = event;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public DisposableEffectResult invoke(DisposableEffectScope scope) {
        LifecycleEventObserver observer = (source, lifecycleEvent) -> {
            if (lifecycleEvent == event.event) {
                ((Function0) state.getValue()).invoke();
            }
        };
        Lifecycle lifecycle = owner.getLifecycle();
        lifecycle.addObserver(observer);
        return () -> lifecycle.removeObserver(observer);
    }
}
