package unnamed;

import androidx.compose.ui.node.DelegatingNode;

/**
 * A modifier node that hands parts of its work to child nodes (Compose's DelegatingNode), with the tree's
 * names for delegating: attachChild / detachChild take a child node as the tree holds it, and
 * shouldAutoInvalidate is the node's auto-invalidation flag.
 */
public abstract class BaseModifierNode extends DelegatingNode {
    public final void attachChild(ChildNode child) {
        delegate(child.node);
    }

    public final void detachChild(ChildNode child) {
        undelegate(child.node);
    }

    /** Whether the node is invalidated whenever it is updated (Modifier.Node.shouldAutoInvalidate). */
    public boolean shouldAutoInvalidate() {
        return true;
    }

    @Override
    public boolean getShouldAutoInvalidate() {
        return shouldAutoInvalidate();
    }

    /** Hands work to a child node (DelegatingNode.delegate), as AnimatedLayoutNode attaches its layout delegate. */
    public final void attachDelegate(LayoutDelegate delegate) {
        delegate(delegate);
    }
}
