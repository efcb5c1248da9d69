package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;

/** LifecycleEventEffect: runs the action on each such event of the owner (null: LocalLifecycleOwner). */
public final class LifecycleEffects {
    private LifecycleEffects() {
    }

    public static void onLifecycleEvent(LifecycleEvent event, LifecycleOwner owner, Function0 onEvent, Composer composer, int changed) {
        pv0.a(event.event, owner, onEvent, composer, changed);
    }
}
