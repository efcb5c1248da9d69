package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Spacer. */
public final class ContinuationUtils {
    private ContinuationUtils() {
    }

    public static void Spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    /** Navigation's navOptions { ... }: the options [block] sets on a NavOptionsBuilder. */
    public static androidx.navigation.NavOptions buildOptions(kotlin.jvm.functions.Function1 block) {
        return androidx.navigation.NavOptionsBuilderKt.navOptions(block);
    }
}
