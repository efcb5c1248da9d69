/*
 * A single shared path step that always yields Compose's close command, which ends the current
 * subpath.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.PathNode;

/** A path's close (PathNode.Close). */
public final class HorizontalNode implements PathStep {
    public static final HorizontalNode instance = new HorizontalNode();

    private HorizontalNode() {
    }

    @Override
    public PathNode node() {
        return PathNode.Close.INSTANCE;
    }
}
