package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.StarKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** The cooking icon of the empty recipes row and the week tile. */
public final class et0 {
    private et0() {
    }

    public static ImageVector y() {
        return StarKt.getStar(Icons.Rounded.INSTANCE);
    }
}
