@file:JvmName("ShellBridges")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag

/*
 * Bridges for the app shell (the update host) to Compose functions Java can't call directly (packed colours,
 * default arguments).
 */

/** ColorScheme.background, packed. */
fun backgroundColor(scheme: ColorScheme): Long = scheme.background.value.toLong()


/**
 * A Material alert dialog: [confirmButton], [dismissButton], [title] and [text] are composable slots (null: none);
 * [onDismissRequest] runs on a tap outside or back.
 */
@Composable
fun alertDialog(
    onDismissRequest: () -> Unit,
    confirmButton: @Composable () -> Unit,
    dismissButton: (@Composable () -> Unit)?,
    title: (@Composable () -> Unit)?,
    text: (@Composable () -> Unit)?,
) {
    AlertDialog(onDismissRequest = onDismissRequest, confirmButton = confirmButton, dismissButton = dismissButton, title = title, text = text)
}

/**
 * The loading overlay over the whole screen: a dim [scrim] (packed; 0: the default) with a progress indicator in
 * the middle; a tap on it runs [onCancel].
 */
@Composable
fun loadingOverlay(modifier: Modifier, scrim: Long, onCancel: () -> Unit) {
    val color = if (scrim == 0L) Color.Black.copy(alpha = 0.3f) else Color(scrim.toULong())
    Box(
        modifier.fillMaxSize().background(color).testTag("loading_overlay")
            .clickable(remember { MutableInteractionSource() }, null, onClick = onCancel),
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator()
    }
}

/** A dialog's title or body text. */
@Composable
fun dialogText(text: String) {
    Text(text)
}

/** A dialog's text button with [label]. */
@Composable
fun dialogButton(label: String, onClick: () -> Unit) {
    TextButton(onClick = onClick) { Text(label) }
}

/** A text button with the tree's [content] (a RowScope slot). */
@Composable
fun textButton(onClick: () -> Unit, modifier: Modifier, content: @Composable RowScope.() -> Unit) {
    TextButton(onClick = onClick, modifier = modifier, content = content)
}

/** A progress bar at [percent] with the percentage under it. */
@Composable
fun progressText(percent: Int) {
    Column {
        LinearProgressIndicator(progress = { percent / 100f }, modifier = Modifier.fillMaxWidth())
        Text("$percent%")
    }
}

/** A filled button in [color] (packed) with [label]. */
@Composable
fun labeledButton(label: String, color: Long, onClick: () -> Unit, modifier: Modifier) {
    Button(onClick = onClick, modifier = modifier, colors = ButtonDefaults.buttonColors(containerColor = Color(color.toULong()))) {
        Text(label)
    }
}

/**
 * The app's content under the running Koin: koin-compose reads its default scope once per process, so a Koin started
 * again in the same process (the host's tests start the app more than once) would hand the composition a closed scope.
 */
@OptIn(org.koin.core.annotation.KoinInternalApi::class)
@Composable
fun CurrentKoin(content: @Composable () -> Unit) {
    val koin = org.koin.mp.KoinPlatform.getKoin()
    androidx.compose.runtime.CompositionLocalProvider(
        org.koin.compose.LocalKoinApplication provides koin,
        org.koin.compose.LocalKoinScope provides koin.scopeRegistry.rootScope,
        content = content,
    )
}
