package unnamed;

/**
 * Kotlin's one-argument function type under another of the tree's names (the nav graph's builder block, effect
 * bodies). It is a {@link ContinuationFunction}, as the tree casts the same callbacks to either name.
 */
public interface CookingTask<P, R> extends ContinuationFunction<P, R> {
}
