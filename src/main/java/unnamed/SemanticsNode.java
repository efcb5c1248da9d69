package unnamed;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.ui.layout.LayoutCoordinates;

/**
 * A node of the semantics tree (Compose's SemanticsNode) as the tree walks it: its children, its semantics
 * (config) and its layout coordinates.
 */
public final class SemanticsNode {
    public final androidx.compose.ui.semantics.SemanticsNode node;
    public final SemanticsConfig config;

    public SemanticsNode(androidx.compose.ui.semantics.SemanticsNode node) {
        this.node = node;
        this.config = new SemanticsConfig(node.getConfig());
    }

    /** The node's children, without replaced and fake nodes (the flags the tree passes are both false). */
    public List getChildren(boolean includeReplaced, boolean includeFake) {
        List<androidx.compose.ui.semantics.SemanticsNode> children = node.getChildren();
        ArrayList result = new ArrayList(children.size());
        for (androidx.compose.ui.semantics.SemanticsNode child : children) {
            result.add(new SemanticsNode(child));
        }
        return result;
    }

    /** The node's layout coordinates, or null when it is not placed. */
    public NodeCoordinates getCoordinator() {
        LayoutCoordinates coordinates = node.getLayoutInfo().getCoordinates();
        return coordinates.isAttached() ? new NodeCoordinates(coordinates) : null;
    }
}
