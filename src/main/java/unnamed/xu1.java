package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.rounded.ArrowForwardKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** The trailing arrow of the hero's start button. */
public final class xu1 {
    public static final ImageVector c = ArrowForwardKt.getArrowForward(Icons.AutoMirrored.Rounded.INSTANCE);

    private xu1() {
    }
}
