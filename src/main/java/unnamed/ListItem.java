/*
 * Wraps a press interaction made at a packed position, so the tree's interaction code can hand the
 * real Compose press back through interaction().
 */
package unnamed;

import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.PressInteraction;

/** A press at a packed position (Compose's PressInteraction.Press). */
public final class ListItem implements TreeInteraction {
    public final PressInteraction.Press press;

    public ListItem(long pressPosition) {
        this.press = NodeBridges.pressAt(pressPosition);
    }

    @Override
    public Interaction interaction() {
        return press;
    }
}
