package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable

/** The app's Material theme: the dark or the light colour scheme around the content. */
object Themes {
    /** Shows [content] in the dark colour scheme when [isDark], else in the light one. */
    @JvmStatic
    @Composable
    fun appTheme(isDark: Boolean, content: @Composable () -> Unit) {
        MaterialTheme(colorScheme = if (isDark) darkColorScheme() else lightColorScheme(), content = content)
    }
}
