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
}
