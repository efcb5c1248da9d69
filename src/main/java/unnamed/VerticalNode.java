package unnamed;

import androidx.compose.ui.graphics.vector.PathNode;

/** A path's horizontal line to an absolute x (PathNode.HorizontalTo). */
public final class VerticalNode implements PathStep {
    private final PathNode node;

    public VerticalNode(float x) {
        this.node = new PathNode.HorizontalTo(x);
    }

    @Override
    public PathNode node() {
        return node;
    }
}
