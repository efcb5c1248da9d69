@file:JvmName("KoinRoot")

package unnamed

import androidx.compose.runtime.Composable
import org.koin.compose.KoinContext
import org.koin.mp.KoinPlatform

/**
 * [content] with the Koin that runs now as the composition's Koin context (KoinContext): without it every
 * composition falls back to the Koin that the first composition of the process found, which is closed once Koin
 * restarts (an app start after another in one test run).
 */
@Composable
fun withCurrentKoin(content: @Composable () -> Unit) {
    KoinContext(KoinPlatform.getKoin(), content)
}
