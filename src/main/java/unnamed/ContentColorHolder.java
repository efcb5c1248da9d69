/*
 * One shared handle to Material's current content colour local.
 */
package unnamed;

import androidx.compose.material3.ContentColorKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.graphics.Color;

/** material3's LocalContentColor. */
public final class ContentColorHolder {
    /**
     * Resolved once when the class loads; composables read its current value through their
     * composer.
     */
    public static final ProvidableCompositionLocal<Color> local = ContentColorKt.getLocalContentColor();

    private ContentColorHolder() {
    }
}
