/*
 * Wraps Compose's derivedStateOf so the tree holds a derived state under its own type, and every
 * getValue read goes to the wrapped state.
 */
package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

/** A state computed from other states (derivedStateOf(policy, calculation)), handing getValue on. */
public final class DerivedValue implements State<Object> {
    public final State<Object> state;

    @SuppressWarnings("unchecked")
    public DerivedValue(Function0 calculation, SnapshotMutationPolicy policy) {
        // derivedStateOf takes the policy before the calculation, the reverse of this
        // constructor's order.
        this.state = SnapshotStateKt.derivedStateOf(policy, calculation);
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }
}
