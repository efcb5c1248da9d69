package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlinx.coroutines.flow.StateFlow;

/** StateFlow.collectAsState and mutableStateOf (ow0.w, ow0.Q). */
public final class StateSupport {
    private StateSupport() {
    }

    public static State collectState(StateFlow flow, Composer composer) {
        return ow0.w(flow, composer);
    }

    public static MutableState createMutableState(Object value) {
        return ow0.Q(value);
    }

    /** mutableStateOf, as a state the record screens can hold under either of their names. */
    public static MutableValue mutableStateOf(Object value) {
        return new MutableValue(ow0.Q(value));
    }

    /** StateFlow.collectAsState, under the record screen's name. */
    public static StateValue collectAsState(StateFlow flow, Composer composer) {
        return new StateValue(ow0.w(flow, composer));
    }

    /** [value].sp as a packed TextUnit (unit type 1 in bits 32-39, the float in the low bits). */
    public static long sp(int value) {
        return 0x100000000L | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }
}
