package unnamed;

import java.util.Collections;

import kotlin.jvm.functions.Function2;
import org.koin.core.definition.BeanDefinition;

/** One binding of the module: Koin's BeanDefinition of a class in a scope, with an optional name and its builder. */
public final class Binding {
    public final BeanDefinition<Object> definition;

    @SuppressWarnings("unchecked")
    public Binding(Qualifier scope, ModelClass type, Qualifier name, Function2 builder, ScopeKind kind) {
        this.definition = new BeanDefinition<>(scope.koinQualifier(), type.kotlinClass, name == null ? null : name.koinQualifier(),
                builder, kind.kind, Collections.emptyList());
    }
}
