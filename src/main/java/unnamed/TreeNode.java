package unnamed;

/**
 * A layout node as AppHelpers.findRootLookahead climbs it (Compose's LayoutNode): its parent, the root of
 * the lookahead scope it is in (lookaheadRoot, null outside one) and its chain of coordinators, whose outer
 * one has the lookahead delegate.
 */
public final class TreeNode {
    public TreeNode parent;
    public TreeNode lookaheadRoot;
    public final Chain nodeChain = new Chain();

    public TreeNode getParentNode() {
        return parent;
    }

    /** The node's coordinator chain (NodeChain): outerCoordinator measures and places the node. */
    public static final class Chain {
        public Coordinator outerCoordinator;
    }

    /** A coordinator (NodeCoordinator): the node it belongs to and its lookahead delegate. */
    public static final class Coordinator {
        public TreeNode layoutNode;
        public LookaheadNode lookaheadDelegate;

        public LookaheadNode getLookaheadDelegate() {
            return lookaheadDelegate;
        }
    }
}
