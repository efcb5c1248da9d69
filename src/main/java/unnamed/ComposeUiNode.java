package unnamed;

/**
 * A layout node's factory and setters (Compose's ComposeUiNode.Companion) under the names AppHelpers' layouts
 * read: Constructor, SetMeasurePolicy, SetLocalMap, SetCompositeKeyHash, SetModifier; the setters unwrap the
 * tree's holders (LocalValueMap, LayoutPolicy, UiModifier) as NodeSetter does.
 */
public final class ComposeUiNode {
    public static final ComposeFactory Constructor =
            new NodeFactory(androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor());
    public static final NodeUpdater SetMeasurePolicy =
            new NodeUpdater(new NodeSetter((kotlin.jvm.functions.Function2) androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy()));
    public static final NodeUpdater SetLocalMap =
            new NodeUpdater(new NodeSetter((kotlin.jvm.functions.Function2) androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals()));
    public static final NodeUpdater SetCompositeKeyHash =
            new NodeUpdater(new NodeSetter((kotlin.jvm.functions.Function2) androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash()));
    public static final NodeUpdater SetModifier =
            new NodeUpdater(new NodeSetter((kotlin.jvm.functions.Function2) androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier()));

    private ComposeUiNode() {
    }
}
