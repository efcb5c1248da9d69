package unnamed;

import top.belvira.eawa.data.update.UpdateManager;

/**
 * mode 0 reports the count as is with flag false. Any other mode reports half the count with flag
 * true.
 */
public final class UpdateCountDispatcher implements CookingTask {
    public final int mode;
    public final UpdateManager updater;

    public UpdateCountDispatcher(UpdateManager updater, int mode) {
        this.mode = mode;
        this.updater = updater;
    }

    @Override
    public final Object j(Object value) {
        switch (this.mode) {
            case 0:
                int intValue = (Integer) value;
                jt2 stateFlow = this.updater.mutableState;
                UpdateProgress updateProgress = new UpdateProgress(intValue, false);
                stateFlow.j(null, updateProgress);
                return k53.a;
            default:
                // Integer division truncates, so 7 becomes 3. A null value throws on unboxing.
                int halvedValue = (Integer) value;
                jt2 halvedStateFlow = this.updater.mutableState;
                UpdateProgress halvedProgress = new UpdateProgress(halvedValue / 2, true);
                halvedStateFlow.j(null, halvedProgress);
                return k53.a;
        }
    }
}
