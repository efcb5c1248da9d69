package unnamed;

import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;

/** A started Koin: its scope registry (container) and the start of its eager instances. */
public final class KoinApp {
    public final KoinApplication application;
    public final ServiceRegistry container;

    public KoinApp(KoinApplication application) {
        this.application = application;
        this.container = new ServiceRegistry(application.getKoin());
    }

    /** Makes this Koin the library's global one too (Compose and view-model lookups use it) and creates eager instances. */
    public void createInstances() {
        GlobalContext.INSTANCE.startKoin(application);
    }
}
