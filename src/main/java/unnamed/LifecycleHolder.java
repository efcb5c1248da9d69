package unnamed;

/** The remembered holder of the back handler's coroutine scope. */
public final class LifecycleHolder {
    public final EffectScope scope;

    public LifecycleHolder(EffectScope scope) {
        this.scope = scope;
    }
}
