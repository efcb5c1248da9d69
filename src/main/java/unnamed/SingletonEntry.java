package unnamed;

import org.koin.core.instance.SingleInstanceFactory;

/** A binding registered as a singleton (Koin's SingleInstanceFactory: built once, on first use). */
public final class SingletonEntry {
    public final SingleInstanceFactory<Object> factory;

    public SingletonEntry(Binding binding) {
        this.factory = new SingleInstanceFactory<>(binding.definition);
    }
}
