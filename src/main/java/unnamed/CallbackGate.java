package unnamed;

/** Whether a screen's callback may run: variant 0 of CookingSuspendTask calls it only while enabled. */
public final class CallbackGate {
    public boolean enabled;

    public CallbackGate(boolean enabled) {
        this.enabled = enabled;
    }
}
