package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function1;

/** Compose's MutableState under the tree's name; of() gives a library state as one that hands every call on. */
public interface io1 extends MutableState<Object>, dt2 {
    static io1 of(State state) {
        return state instanceof io1 ? (io1) state : new StateView(state);
    }

    /** A library State as an io1: reads and writes go to it (a read-only State can't be written). */
    final class StateView implements io1 {
        private final State state;

        StateView(State state) {
            this.state = state;
        }

        @Override
        public Object getValue() {
            return state.getValue();
        }

        @Override
        @SuppressWarnings("unchecked")
        public void setValue(Object value) {
            if (!(state instanceof MutableState)) {
                throw new UnsupportedOperationException("read-only state");
            }
            ((MutableState) state).setValue(value);
        }

        @Override
        public Object component1() {
            return getValue();
        }

        @Override
        public Function1<Object, kotlin.Unit> component2() {
            return value -> {
                setValue(value);
                return kotlin.Unit.INSTANCE;
            };
        }
    }
}
