package unnamed;

/** A snapshot of state that a StateBuilder produces on demand. */
public interface StateSnapshot {
}
