/*
 * Bridges Kotlin flows and snapshot state into Compose for Java callers.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.StateFlow;

/** StateFlow.collectAsState (w) and mutableStateOf (Q). */
public final class ow0 {
    private ow0() {
    }

    public static State w(StateFlow flow, Composer composer) {
        // The state starts at flow.value and is updated from the composition's own coroutine
        // context, because the extra context is empty.
        return SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
    }

    public static MutableState Q(Object value) {
        // With structural equality, writing a value equal to the current one does not trigger
        // recomposition.
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }
}
