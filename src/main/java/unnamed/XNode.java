package unnamed;

import androidx.compose.ui.graphics.vector.PathNode;

/** A path's move to an absolute point (PathNode.MoveTo). */
public final class XNode implements PathStep {
    private final PathNode node;

    public XNode(float x, float y) {
        this.node = new PathNode.MoveTo(x, y);
    }

    @Override
    public PathNode node() {
        return node;
    }
}
