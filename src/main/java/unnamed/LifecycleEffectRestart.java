/*
 * Compose runs this restart block to recompose AppHelpers.onLifecycleEvent with the event, owner,
 * action and flags it captured.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of AppHelpers.onLifecycleEvent: composes it again with the same arguments. */
public final class LifecycleEffectRestart implements Function2<Object, Object, Unit> {
    private final LifecycleEvent event;
    private final LifecycleOwner owner;
    private final ClickAction onEvent;
    private final int changed;

    public LifecycleEffectRestart(LifecycleEvent event, LifecycleOwner owner, ClickAction onEvent, int changed, int kind) {
        this.event = event;
        this.owner = owner;
        this.onEvent = onEvent;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Object composer, Object flags) {
        // The flags argument is not read. Bit 0 is set on the captured changed mask, which
        // Compose's generated restart blocks use to force the call to run, and the mask then goes
        // through updateChangedFlags.
        AppHelpers.onLifecycleEvent(event, owner, onEvent, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
