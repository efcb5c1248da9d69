package unnamed;

import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.PressInteraction;

/** The end of a press that did not complete (Compose's PressInteraction.Cancel). */
public final class PressCancellation implements TreeInteraction {
    public final PressInteraction.Cancel cancel;

    public PressCancellation(ListItem press) {
        this.cancel = new PressInteraction.Cancel(press.press);
    }

    @Override
    public Interaction interaction() {
        return cancel;
    }
}
