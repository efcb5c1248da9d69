@file:JvmName("ModalSheetParts")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

/**
 * The modal bottom sheet's content (material3's ModalBottomSheetContent, which material3 keeps internal; the tree
 * calls it ComposeContent.b, and ComposableLayoutLambda is its restart block): the sheet's surface, at most
 * [sheetMaxWidth] wide, with the drag handle above the content inside the content insets. The drag, dismiss and
 * predictive-back gestures of the library's own version are not here (they rest on material3's internal
 * anchored-drag state).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ModalSheetContent(
    predictiveBackProgress: AnimationRunner,
    scope: CoroutineScope,
    animateToDismiss: () -> Unit,
    settleToDismiss: (Float) -> Unit,
    modifier: Modifier,
    sheetState: SheetState,
    sheetMaxWidth: Float,
    shape: Shape,
    containerColor: Long,
    contentColor: Long,
    tonalElevation: Float,
    dragHandle: (@Composable () -> Unit)?,
    contentWindowInsets: @Composable () -> WindowInsets,
    content: @Composable ColumnScope.() -> Unit,
) {
    Surface(
        modifier = modifier.widthIn(max = sheetMaxWidth.dp).fillMaxWidth(),
        shape = shape,
        color = Color(containerColor.toULong()),
        contentColor = Color(contentColor.toULong()),
        tonalElevation = tonalElevation.dp,
    ) {
        Column(Modifier.fillMaxWidth().windowInsetsPadding(contentWindowInsets())) {
            dragHandle?.invoke()
            content()
        }
    }
}
