package unnamed;

import coil.ImageLoader;

import kotlinx.coroutines.Job;

/**
 * AppHelpers' shared values: the Job key of a coroutine context, the not-yet-computed marker of its lazy
 * values, and the process-wide image loader made when the composition provides none (with its lock).
 */
public final class AppGlobals {
    public static final Job.Key JOB_KEY = Job.Key;
    public static final AppGlobals DEFAULT_HANDLER = new AppGlobals();
    public static final Object containerLock = new Object();
    public static volatile ImageLoader cachedContainer;

    private AppGlobals() {
    }
}
