/*
 * Holds a single Compose hover-enter interaction and hands it out through interaction().
 */
package unnamed;

import androidx.compose.foundation.interaction.HoverInteraction;
import androidx.compose.foundation.interaction.Interaction;

/** A pointer starting to hover (Compose's HoverInteraction.Enter). */
public final class ChatRequest implements TreeInteraction {
    /**
     * Created once per object, so every interaction() call returns this same instance.
     */
    public final HoverInteraction.Enter enter = new HoverInteraction.Enter();

    @Override
    public Interaction interaction() {
        return enter;
    }
}
