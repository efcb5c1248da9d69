/*
 * Wraps ChatBridges' state calls so callers get ValueState and MutableValue holders;
 * collectAsState always passes 0 as its changed flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlinx.coroutines.flow.StateFlow;

/** collectAsState and mutableStateOf under the tree's State holders. */
public final class StateUtils {
    private StateUtils() {
    }

    public static ValueState collectAsState(StateFlow flow, Composer composer) {
        return ChatBridges.collectAsState(flow, composer, 0);
    }

    public static MutableValue mutableStateOf(Object value) {
        return ChatBridges.mutableState(value);
    }
}
