/*
 * Callback that takes an integer progress value and publishes it as an UpdateProgress on the
 * update manager's state flow. Mode 0 publishes the value unchanged with the flag false; any other
 * mode publishes half the value with the flag true.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;
import top.belvira.eawa.data.update.UpdateManager;

public final class UpdateCountDispatcher implements Function1 {
    public final int mode;
    public final UpdateManager updater;

    public UpdateCountDispatcher(UpdateManager updater, int mode) {
        this.mode = mode;
        this.updater = updater;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.mode) {
            case 0:
                int intValue = (Integer) value;
                MutableStateFlow stateFlow = this.updater.mutableState;
                UpdateProgress updateProgress = new UpdateProgress(intValue, false);
                stateFlow.setValue(updateProgress);
                return Unit.INSTANCE;
            default:
                int halvedValue = (Integer) value;
                MutableStateFlow halvedStateFlow = this.updater.mutableState;
                // Integer division truncates, so 75 becomes 37 and 1 becomes 0.
                UpdateProgress halvedProgress = new UpdateProgress(halvedValue / 2, true);
                halvedStateFlow.setValue(halvedProgress);
                return Unit.INSTANCE;
        }
    }
}
