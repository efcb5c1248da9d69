package unnamed;

import androidx.compose.ui.node.DelegatableNode;

/** A node another node delegates to (a Compose DelegatableNode), as the tree's nodes hold their children. */
public class ChildNode {
    public final DelegatableNode node;

    public ChildNode(DelegatableNode node) {
        this.node = node;
    }
}
