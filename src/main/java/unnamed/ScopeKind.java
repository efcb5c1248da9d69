package unnamed;

import org.koin.core.definition.Kind;

/** How long a binding's instance lives: one for the app (Singleton) or a new one per request (Factory). */
public enum ScopeKind {
    Singleton(Kind.Singleton),
    Factory(Kind.Factory);

    public final Kind kind;

    ScopeKind(Kind kind) {
        this.kind = kind;
    }
}
