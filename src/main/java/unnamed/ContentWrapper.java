package unnamed;

import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** The Material theme around a composable body, with the theme's colour scheme, shapes and typography left at their defaults. */
public final class ContentWrapper {
    private ContentWrapper() {
    }

    /** MaterialTheme(content = [content]): bits 0-2 of the default mask take the three theme values from MaterialTheme. */
    @SuppressWarnings("unchecked")
    public static void wrapContent(Function2 content, Composer composer, int changed) {
        MaterialThemeKt.MaterialTheme(null, null, null, content, composer, changed, 7);
    }
}
