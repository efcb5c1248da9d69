/*
 * Wraps the end of a hover as a tree interaction; the Exit is built from the enter of the given
 * ChatRequest, the hover it closes.
 */
package unnamed;

import androidx.compose.foundation.interaction.HoverInteraction;
import androidx.compose.foundation.interaction.Interaction;

/** The end of a hover (Compose's HoverInteraction.Exit). */
public final class PromptRequest implements TreeInteraction {
    public final HoverInteraction.Exit exit;

    public PromptRequest(ChatRequest hover) {
        this.exit = new HoverInteraction.Exit(hover.enter);
    }

    @Override
    public Interaction interaction() {
        return exit;
    }
}
