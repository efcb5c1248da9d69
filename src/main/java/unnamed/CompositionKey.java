package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

/** A composition local (Compose's ProvidableCompositionLocal) under the tree's name. */
public final class CompositionKey {
    public final ProvidableCompositionLocal<?> local;

    public CompositionKey(ProvidableCompositionLocal<?> local) {
        this.local = local;
    }
}
