package unnamed;

import android.content.Context;
import android.provider.Settings;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/** Whether the user turned animations off (the system animator duration scale is 0). */
public final class AnimationHelpers {
    private AnimationHelpers() {
    }

    public static boolean isReducedMotion(Composer composer) {
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        return Settings.Global.getFloat(context.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 1.0F) == 0.0F;
    }

    /** animateFloatAsState in the tree's argument order (target, spec, label, composer, changed, defaults). */
    public static ImportSupplier animateFloat(float target, androidx.compose.animation.core.AnimationSpec spec, String label, Composer composer, int changed, int defaults) {
        return new FloatSupplier(androidx.compose.animation.core.AnimateAsStateKt.animateFloatAsState(target, spec, 0.01F, label, null, composer, changed, defaults));
    }
}
