/*
 * Gives the tree Compose's Top and Start arrangements as static fields and Modifier.clip as r.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

/** Arrangement.Top (c) and Arrangement.Start (a_2), and Modifier.clip (r). */
public final class m33 {
    /**
     * Top and Start both pack children against the leading edge, with no gaps between them.
     */
    public static final Arrangement.Vertical c = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Horizontal a_2 = Arrangement.INSTANCE.getStart();

    private m33() {
    }

    public static Modifier r(Modifier modifier, Shape shape) {
        // Content outside the shape is cut off when drawn.
        return ClipKt.clip(modifier, shape);
    }
}
