package unnamed;

import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;

/** A Koin qualifier by name (Koin's StringQualifier); ROOT is the root scope's, the scope of every app binding. */
public final class Qualifier {
    public static final Qualifier ROOT = new Qualifier(ScopeRegistry.Companion.getRootScopeQualifier().getValue());

    public final String value;

    public Qualifier(String value) {
        this.value = value;
    }

    public final StringQualifier koinQualifier() {
        return new StringQualifier(this.value);
    }
}
