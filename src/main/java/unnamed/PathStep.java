package unnamed;

import androidx.compose.ui.graphics.vector.PathNode;

/** One command of an icon path written out by hand (Compose's PathNode), as the tree's node classes give it. */
public interface PathStep {
    PathNode node();
}
