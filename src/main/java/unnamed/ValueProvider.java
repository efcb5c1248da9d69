package unnamed;

/**
 * A value read when needed (a lambda returning it, LayoutMeasurePolicy); the shell's composition local hands a value
 * on as it provides it (ComposableContentTask, ShellParts.LocalValueProvider).
 */
public interface ValueProvider {
    Object get();

    androidx.compose.runtime.ProvidedValue<?> invoke(Object value);
}
