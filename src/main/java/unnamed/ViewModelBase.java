package unnamed;

import androidx.lifecycle.ViewModel;

/** AndroidX's ViewModel under the tree's name: the base of the app's view models. */
public abstract class ViewModelBase extends ViewModel {
}
