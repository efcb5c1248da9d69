package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

/** The Koin scope of the composition as the update host holds it ({@link ScopeLocator#currentScope}). */
public final class DependencyScope {
    public final Scope scope;

    DependencyScope(Scope scope) {
        this.scope = scope;
    }

    /** The instance of the class from Koin (Scope.get). */
    public Object get(KClass type, Qualifier qualifier, Function0 parameters) {
        return scope.get(type, qualifier, parameters);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DependencyScope && ((DependencyScope) other).scope == scope;
    }

    @Override
    public int hashCode() {
        return scope.hashCode();
    }
}
