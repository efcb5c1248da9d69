package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** The app shell's theme colours, read from the Material colour scheme in effect (LocalColorScheme). */
public final class ThemeKt {
    private ThemeKt() {
    }

    public static final ProvidableCompositionLocal<Theme> LocalTheme = CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> new Theme(ShellBridges.backgroundColor((ColorScheme) scope.getCurrentValue(ColorSchemeKt.getLocalColorScheme()))));
}
