package unnamed;

import coil.request.ImageResult;
import coil.transition.CrossfadeTransition;
import coil.transition.Transition;
import coil.transition.TransitionTarget;

/** The image loader's default transition as EawaApplication names it: Coil's crossfade of the given duration. */
public final class CacheConfig implements Transition.Factory {
    private final CrossfadeTransition.Factory crossfade;

    public CacheConfig(int durationMillis) {
        this.crossfade = new CrossfadeTransition.Factory(durationMillis);
    }

    @Override
    public Transition create(TransitionTarget target, ImageResult result) {
        return this.crossfade.create(target, result);
    }
}
