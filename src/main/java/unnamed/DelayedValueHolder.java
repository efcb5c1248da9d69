/*
 * Holds a size in Compose mutable state, starting at zero.
 */
package unnamed;

public final class DelayedValueHolder implements SizeStateHolder {
    public final androidx.compose.runtime.MutableState<Object> value = ImportSupport.createMutableState(new IntSizeValue(0L));
}
