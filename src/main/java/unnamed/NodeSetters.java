package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The layout node's factory and setters (ComposeUiNode.Companion, see kx) under the link-import screen's names. */
public final class NodeSetters {
    public static final Function0 constructor = kx.b;
    public static final Function2 setMeasurePolicy = kx.f;
    public static final Function2 setLocalMap = kx.e;
    public static final Function2 setCompositeKeyHash = kx.g;
    public static final Function2 setModifier = kx.d;

    private NodeSetters() {
    }
}
