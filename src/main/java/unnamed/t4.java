package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.FavoriteKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** The streak tile's icon (H) and Kotlin's throwOnFailure (a0). */
public final class t4 {
    private t4() {
    }

    public static ImageVector H() {
        return FavoriteKt.getFavorite(Icons.Rounded.INSTANCE);
    }

    /** Kotlin's throwOnFailure: rethrows the exception a coroutine step was resumed with. */
    public static void a0(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
