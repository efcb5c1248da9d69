/*
 * Holds one lazily created shared value built by LazyInitializer with selector 0.
 */
package unnamed;

public abstract class LazyHolder {
    public static final LazyValue instance$delegate = MathUtils.lazy(new LazyInitializer(0));
}
