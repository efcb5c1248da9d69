package unnamed.jvm;

/**
 * A transition between NavHost back-stack entries as navigation-compose's settle effect reads it (the tree's
 * StateHolder in UserDataSyncCoroutine state 2): its current state and its target, the target entry.
 */
public final class StateHolder {
    public final ValueReader current;
    public final MutableBool target;

    public StateHolder(ValueReader current, MutableBool target) {
        this.current = current;
        this.target = target;
    }
}
