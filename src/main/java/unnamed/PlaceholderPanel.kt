package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

/** What a placeholder panel stands in for: an empty list or a failed load. */
enum class PlaceholderKind { Empty, Error }

/**
 * The panel shown instead of content: an Empty panel shows its icon, title, subtitle and an action
 * button; an Error panel says loading failed and offers a retry.
 */
@Composable
fun PlaceholderPanel(
    kind: PlaceholderKind,
    modifier: Modifier,
    onRetry: (() -> Unit)?,
    icon: ImageVector?,
    title: String?,
    subtitle: String?,
    actionLabel: String?,
    onAction: (() -> Unit)?,
    compact: Boolean,
) {
    Column(
        modifier = modifier.fillMaxWidth().padding(vertical = if (compact) 8.dp else 20.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        if (kind == PlaceholderKind.Error) {
            Text("加载失败了", style = cj0.i, color = Color(ut.i.toULong()))
            if (onRetry != null) TextButton(onClick = onRetry) { Text("重试") }
        } else {
            if (icon != null) Icon(icon, null, Modifier.size(28.dp), Color(ut.a.toULong()))
            if (title != null) Text(title, style = cj0.h)
            if (subtitle != null) Text(subtitle, style = cj0.m, color = Color(ut.i.toULong()))
            if (actionLabel != null && onAction != null) Button(onClick = onAction) { Text(actionLabel) }
        }
    }
}

/** The app's primary button: its label, then an optional trailing icon. */
@Composable
fun PrimaryButton(label: String, onClick: () -> Unit, modifier: Modifier, enabled: Boolean, trailingIcon: ImageVector?) {
    Button(onClick = onClick, modifier = modifier, enabled = enabled) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(label)
            if (trailingIcon != null) {
                Spacer(Modifier.width(6.dp))
                Icon(trailingIcon, null, Modifier.size(16.dp))
            }
        }
    }
}

/** An image loaded from [url] (Coil), cropped to fill [modifier]. */
@Composable
fun NetworkImage(url: String, contentDescription: String?, modifier: Modifier) {
    AsyncImage(model = url, contentDescription = contentDescription, modifier = modifier, contentScale = ContentScale.Crop)
}
