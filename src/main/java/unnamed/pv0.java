/*
 * Runs a callback when a lifecycle owner reaches a given event, from inside a composition.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;

import kotlin.jvm.functions.Function0;

/** LifecycleEventEffect; a null owner means the default, LocalLifecycleOwner. */
public final class pv0 {
    private pv0() {
    }

    public static void a(Lifecycle.Event event, LifecycleOwner owner, Function0 onEvent, Composer composer, int changed) {
        // Default mask 2 marks the owner argument as left out; the library then reads
        // LocalLifecycleOwner instead of using the passed null.
        LifecycleEffectKt.LifecycleEventEffect(event, owner, onEvent, composer, changed, owner == null ? 2 : 0);
    }
}
