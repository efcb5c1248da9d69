/*
 * Wraps one relative move as a PathStep; the PathNode is built once, so node() returns the same
 * instance on every call.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.PathNode;

/** A path's move by an offset (PathNode.RelativeMoveTo). */
public final class EllipseNode implements PathStep {
    private final PathNode node;

    public EllipseNode(float dx, float dy) {
        this.node = new PathNode.RelativeMoveTo(dx, dy);
    }

    @Override
    public PathNode node() {
        return node;
    }
}
