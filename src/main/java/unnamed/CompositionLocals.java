package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.InspectionModeKt;

/** Compose UI's composition locals the lazy list section reads. */
public final class CompositionLocals {
    /** LocalDensity. */
    public static final ProvidableCompositionLocal<?> density = CompositionLocalsKt.getLocalDensity();

    /** LocalInspectionMode: true in tooling previews. */
    public static final ProvidableCompositionLocal<Boolean> inspectionMode = InspectionModeKt.getLocalInspectionMode();

    private CompositionLocals() {
    }
}
