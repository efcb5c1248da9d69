package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/** Cancels the loading overlay (kind 14): the loading flag it shows for is cleared. */
public final class ProgressRunner implements Callback0 {
    public final MutableState loading;
    public final int kind;

    public ProgressRunner(MutableState loading, int kind) {
        this.loading = loading;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        loading.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
