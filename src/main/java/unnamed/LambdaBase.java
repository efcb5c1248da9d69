package unnamed;

/** Kotlin's base class of compiled lambdas (kotlin.jvm.internal.Lambda) under the tree's name. */
@SuppressWarnings("rawtypes")
public abstract class LambdaBase extends kotlin.jvm.internal.Lambda {
    protected LambdaBase(int arity) {
        super(arity);
    }
}
