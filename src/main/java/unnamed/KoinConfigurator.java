package unnamed;

import org.koin.core.KoinApplication;

/** A Koin application being configured at start: the real KoinApplication and the Koin it holds (koinApp). */
public final class KoinConfigurator {
    public final KoinApplication application = KoinApplication.Companion.init();
    public final KoinApp koinApp = new KoinApp(application);
}
