package unnamed;

/** A holder of a size state (DelayedValueHolder). */
public interface SizeStateHolder {
}
