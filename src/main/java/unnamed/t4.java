package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.FavoriteKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** The streak tile's icon. */
public final class t4 {
    private t4() {
    }

    public static ImageVector H() {
        return FavoriteKt.getFavorite(Icons.Rounded.INSTANCE);
    }
}
