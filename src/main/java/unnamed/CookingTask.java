package unnamed;

/**
 * Kotlin's one-argument function type under another of the tree's names (the nav graph's builder block, effect
 * bodies). It is a {@link ContinuationFunction}, as the tree casts the same callbacks to either name.
 */
public interface CookingTask<P, R> extends ContinuationFunction<P, R> {
    /**
     * Animatable.animateTo in its Java form as the tree calls it (RetryDelayCoroutine): the initial velocity, when
     * null, is the animatable's own; no per-frame block.
     */
    @SuppressWarnings("unchecked")
    static Object animateTo(androidx.compose.animation.core.Animatable api, Object target,
            androidx.compose.animation.core.AnimationSpec spec, Object initialVelocity,
            kotlin.coroutines.Continuation continuation, int defaultsMask) {
        return api.animateTo(target, spec, initialVelocity != null ? initialVelocity : api.getVelocity(), null, continuation);
    }
}
