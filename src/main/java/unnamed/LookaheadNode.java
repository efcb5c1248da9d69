package unnamed;

/** A coordinator's lookahead delegate (Compose's LookaheadDelegate): coordinator is the one it belongs to. */
public final class LookaheadNode {
    public TreeNode.Coordinator coordinator;
}
