package unnamed;

import androidx.compose.ui.graphics.vector.PathNode;

/** A path's vertical line by an offset (PathNode.RelativeVerticalTo). */
public final class ArcNode implements PathStep {
    private final PathNode node;

    public ArcNode(float dy) {
        this.node = new PathNode.RelativeVerticalTo(dy);
    }

    @Override
    public PathNode node() {
        return node;
    }
}
