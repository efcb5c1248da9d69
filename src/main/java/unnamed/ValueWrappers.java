package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/** Compose's mutableStateOf, as the tree's saveable-state initialisers call it. */
public final class ValueWrappers {
    private ValueWrappers() {
    }

    /** A snapshot state holding [value] (structural equality). */
    public static MutableState toValue(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }
}
