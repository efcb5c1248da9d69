package unnamed;

import org.koin.core.Koin;

/** A Koin's scope registry; the root scope resolves the app's singletons. */
public final class ServiceRegistry {
    public final KoinScope rootScope;

    public ServiceRegistry(Koin koin) {
        this.rootScope = new KoinScope(koin.getScopeRegistry().getRootScope());
    }
}
