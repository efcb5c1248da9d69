package unnamed;

import androidx.compose.foundation.interaction.Interaction;

/** An interaction (press, hover, ...) under one of the tree's names; interaction() is the real one. */
public interface TreeInteraction {
    Interaction interaction();
}
