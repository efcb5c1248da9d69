package unnamed;

/**
 * Kotlin's no-argument function type under the record screens' name, for Java users; one chain with the tree's
 * other name for it ({@link ClickAction}), so a callback passed on under either name fits.
 */
@SuppressWarnings("rawtypes")
public interface Callback0 extends ClickAction {
}
