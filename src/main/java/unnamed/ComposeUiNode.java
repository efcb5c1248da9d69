package unnamed;

/**
 * A layout node's factory and setters (Compose's ComposeUiNode.Companion) under the names AppHelpers' layouts
 * read: Constructor, SetMeasurePolicy, SetLocalMap, SetCompositeKeyHash, SetModifier.
 */
public final class ComposeUiNode {
    public static final ComposeFactory Constructor =
            new ComposeFactory(androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor());
    public static final NodeUpdater SetMeasurePolicy =
            new NodeUpdater(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final NodeUpdater SetLocalMap =
            new NodeUpdater(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final NodeUpdater SetCompositeKeyHash =
            new NodeUpdater(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
    public static final NodeUpdater SetModifier =
            new NodeUpdater(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());

    private ComposeUiNode() {
    }
}
