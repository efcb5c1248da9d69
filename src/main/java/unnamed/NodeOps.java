package unnamed;

/** ComposeUiNode's constructor and setters (see kx) under the tree's holder types. */
public final class NodeOps {
    public static final NodeFactory constructor = new NodeFactory(kx.b);
    public static final NodeSetter setModifier = new NodeSetter(kx.d);
    public static final NodeSetter setLocalMap = new NodeSetter(kx.e);
    public static final NodeSetter setMeasurePolicy = new NodeSetter(kx.f);
    public static final NodeSetter setCompositeKeyHash = new NodeSetter(kx.g);

    private NodeOps() {
    }
}
