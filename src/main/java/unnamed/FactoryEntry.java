package unnamed;

import org.koin.core.instance.FactoryInstanceFactory;

/** A binding registered as a factory (Koin's FactoryInstanceFactory: a new instance on every request). */
public final class FactoryEntry {
    public final FactoryInstanceFactory<Object> factory;

    public FactoryEntry(Binding binding) {
        this.factory = new FactoryInstanceFactory<>(binding.definition);
    }
}
