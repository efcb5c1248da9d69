package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * ComposeUiNode's constructor and setters (see {@link kx}) under the update host's names, held as the tree's node
 * factory and node updater types.
 */
public final class ComposeUiNodes {
    private ComposeUiNodes() {
    }

    public static final NodeFactory CONSTRUCTOR = new NodeFactory((Function0) kx.b);
    public static final NodeUpdater SET_MEASURE_POLICY = new NodeUpdater((Function2) kx.f);
    public static final NodeUpdater SET_LOCALS = new NodeUpdater((Function2) kx.e);
    public static final NodeUpdater SET_KEY_HASH = new NodeUpdater((Function2) kx.g);
    public static final NodeUpdater SET_MODIFIER = new NodeUpdater((Function2) kx.d);
}
