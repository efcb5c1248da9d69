package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;

/**
 * The update host's remembered values (made once, kept across configuration changes): 10 the loading flag (false),
 * 11 the version code the user dismissed (-1: none), 12 the path of the APK the installer was last opened for
 * (none yet); 13 an action that does nothing (back while loading, dismissing the progress dialog).
 */
public final class StateHolderFactory implements Callback0 {
    public final int kind;

    public StateHolderFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 10:
                return new MutableValue(SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy()));
            case 11:
                return new MutableValue(SnapshotStateKt.mutableStateOf(-1L, SnapshotStateKt.structuralEqualityPolicy()));
            case 12:
                return new MutableValue(SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy()));
            default:
                return Unit.INSTANCE;
        }
    }
}
