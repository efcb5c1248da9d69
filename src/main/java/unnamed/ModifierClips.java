/*
 * Gives Java callers Compose's clip modifier extension as a plain static call.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

/** Modifier.clip. */
public final class ModifierClips {
    private ModifierClips() {
    }

    public static Modifier clip(Modifier modifier, Shape shape) {
        // The clip is appended after the existing chain.
        return ClipKt.clip(modifier, shape);
    }
}
