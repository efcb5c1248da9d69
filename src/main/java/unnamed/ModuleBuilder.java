package unnamed;

import org.koin.core.module.Module;

/** The tree's name for a Koin module being declared: register() indexes an entry's instance factory in it. */
public final class ModuleBuilder {
    public final Module module;

    public ModuleBuilder(Module module) {
        this.module = module;
    }

    public final void register(SingletonEntry entry) {
        this.module.indexPrimaryType(entry.factory);
    }

    public final void register(FactoryEntry entry) {
        this.module.indexPrimaryType(entry.factory);
    }
}
