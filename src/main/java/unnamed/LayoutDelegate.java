package unnamed;

import androidx.compose.ui.Modifier;

/** AnimatedLayoutNode's delegate node: a progress source and the callback it reports progress to. */
public final class LayoutDelegate extends Modifier.Node {
    public final ProgressSource source;
    public final ProgressCallback callback;

    public LayoutDelegate(ProgressSource source, ProgressCallback callback) {
        this.source = source;
        this.callback = callback;
    }
}
