package unnamed;

import androidx.lifecycle.ViewModelProvider;

/**
 * AndroidX's ViewModelProvider.Factory as the tree's factories implement it: by Java class, by the tree's
 * ModelClass, and by Java class with the tree's CreationExtras (ViewModelFactoryImpl is its NewInstanceFactory).
 */
@SuppressWarnings("rawtypes")
public interface ViewModelFactory extends ViewModelProvider.Factory {
    @Override
    ViewModelBase create(Class modelClass);

    ViewModelBase create(ModelClass modelClass, CreationExtras creationExtras);

    ViewModelBase create(Class modelClass, CreationExtras creationExtras);
}
