package unnamed;

import androidx.compose.material3.ContentColorKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** material3's LocalContentColor. */
public final class ContentColorHolder {
    public static final ProvidableCompositionLocal local = ContentColorKt.getLocalContentColor();

    private ContentColorHolder() {
    }
}
