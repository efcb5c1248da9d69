/*
 * Sets the progress value of a shared state and resets its secondary value to 0 in the same call.
 */
package unnamed;

public final class ProgressBinder {
    public final ProgressState state;

    public ProgressBinder(ProgressState state) {
        this.state = state;
    }

    public static void setProgress(ProgressBinder binder, float value) {
        ProgressState state = binder.state;
        state.progressValue.set(value);
        state.secondaryValue.set(0.0F);
    }
}
