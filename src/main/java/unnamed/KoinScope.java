package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

/** A Koin scope: resolves an instance by class, qualifier and parameters. */
public final class KoinScope {
    public final Scope scope;

    public KoinScope(Scope scope) {
        this.scope = scope;
    }

    public <T> T get(KClass<?> type, Qualifier qualifier, Function0<? extends ParametersHolder> parameters) {
        return scope.get(type, qualifier, parameters);
    }
}
