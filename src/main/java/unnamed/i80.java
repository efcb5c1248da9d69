package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** A coroutine scope of the composition under the tree's name (the app shell's scope; see {@link CompositionScope}). */
public interface i80 extends CoroutineScope {
}
