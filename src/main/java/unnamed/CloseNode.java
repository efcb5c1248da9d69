package unnamed;

import androidx.compose.ui.graphics.vector.PathNode;

/** A path's horizontal line by an offset (PathNode.RelativeHorizontalTo). */
public final class CloseNode implements PathStep {
    private final PathNode node;

    public CloseNode(float dx) {
        this.node = new PathNode.RelativeHorizontalTo(dx);
    }

    @Override
    public PathNode node() {
        return node;
    }
}
