package unnamed;

import androidx.compose.ui.graphics.vector.PathNode;

/** Half of a circle drawn by a relative arc whose end lies [dx] away on the same line ("a r,r 0 1,0 dx,0": large arc, negative sweep), as an icon's dots are drawn. */
public final class ArcRelativeNode implements PathStep {
    private final PathNode node;

    public ArcRelativeNode(float dx) {
        this.node = new PathNode.RelativeArcTo(Math.abs(dx) / 2.0f, Math.abs(dx) / 2.0f, 0.0f, true, false, dx, 0.0f);
    }

    @Override
    public PathNode node() {
        return node;
    }
}
