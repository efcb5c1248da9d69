/*
 * Creates view models by class. The two-argument overloads drop the extras and lead into
 * create(Class), which instantiates the class or returns null.
 */
package unnamed;

public class ViewModelFactoryImpl implements ViewModelFactory {
    public static ViewModelFactoryImpl instance;

    @Override
    public ViewModelBase create(Class modelClass) {
        return ComposeUiUtils.instantiateOrNull(modelClass);
    }

    @Override
    public final ViewModelBase create(ModelClass modelClass, CreationExtras creationExtras) {
        // Unwraps to a Java class and calls the non-final Class overload, so a subclass overriding
        // it changes this path too.
        Class javaClass = modelClass.javaClass;
        return create(javaClass, creationExtras);
    }

    @Override
    public ViewModelBase create(Class cls, CreationExtras creationExtras) {
        return create(cls);
    }
}
