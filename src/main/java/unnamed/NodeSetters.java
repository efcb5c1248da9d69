package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The layout node's factory and setters (ComposeUiNode.Companion, see kx) under the link-import screen's names. */
public final class NodeSetters {
    public static final Function0 constructor = kx.b;
    public static final NodeUpdater setMeasurePolicy = new NodeUpdater(kx.f);
    public static final NodeUpdater setLocalMap = new NodeUpdater(kx.e);
    public static final Function2 setCompositeKeyHash = kx.g;
    public static final NodeUpdater setModifier = new NodeUpdater(kx.d);

    private NodeSetters() {
    }

    public static final ComposeFactory nodeFactory = new ComposeFactory(kx.b);
    public static final NodeUpdater setCompositeHash = new NodeUpdater(kx.g);
}
