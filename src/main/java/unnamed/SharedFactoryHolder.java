/*
 * Holds one StaticLocal, created once from the default FactoryLambdas factory.
 */
package unnamed;

public abstract class SharedFactoryHolder {
    public static final StaticLocal LOCAL;

    static {
        FactoryLambdas defaultFactory = FactoryLambdas.DEFAULT_FACTORY;
        LOCAL = new StaticLocal(defaultFactory);
    }
}
