package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** The layout node's companion (ComposeUiNode.Companion), read before its factory and setters. */
public final class NodeCompanionHolder {
    public static final ComposeUiNode.Companion companion = ComposeUiNode.Companion;

    private NodeCompanionHolder() {
    }
}
