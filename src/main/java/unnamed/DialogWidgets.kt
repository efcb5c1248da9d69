package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/** RoundedCornerShape by corner radius in dp. */
object RoundedShapes {
    @JvmStatic
    fun of(radius: Float): Shape = RoundedCornerShape(radius.dp)

    /** The same as [of], as the bar chart names it. */
    @JvmStatic
    fun rounded(radius: Float): Shape = of(radius)

    /** The circle, as the chat screen holds it. */
    @JvmField
    val circle = RoundedShape(androidx.compose.foundation.shape.CircleShape)

    /** Corners in the order top start, top end, bottom end, bottom start (the chat bubbles). */
    @JvmStatic
    fun corners(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float) =
        RoundedShape(RoundedCornerShape(topStart.dp, topEnd.dp, bottomEnd.dp, bottomStart.dp))

    /** Every corner at [radius] dp, as the chat screen holds it. */
    @JvmStatic
    fun uniform(radius: Float) = RoundedShape(RoundedCornerShape(radius.dp))
}

/** A dialog's button: a label on a filled button in the given packed colours. */
object DialogButtons {
    @JvmStatic
    @Composable
    fun button(label: String, containerColor: Long, contentColor: Long, onClick: () -> Unit, modifier: Modifier) {
        Button(
            onClick = onClick,
            modifier = modifier,
            shape = RoundedCornerShape(14.dp),
            colors = ButtonDefaults.buttonColors(Color(containerColor.toULong()), Color(contentColor.toULong())),
        ) {
            Text(label)
        }
    }
}

/**
 * A one-field input dialog (EditDialogContent): the field shows [value] (tagged [inputTag], [placeholder]
 * while empty) and [error] under it; the confirm button ([confirmLabel], tagged [confirmTag]) and the
 * keyboard's done key run [onConfirm]; cancel (tagged [cancelTag]) and a back press run [onCancel].
 * [dismissOnClickOutside] false keeps it open on a tap outside; [title] is not shown (the dialog's heading is
 * its own). Java calls it as RecipeUiUtils.inputDialog.
 */
@Composable
fun InputDialog(
    value: String,
    onValueChange: ContinuationFunction<String, kotlin.Unit>,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
    placeholder: String?,
    error: String?,
    confirmLabel: String,
    title: String?,
    dismissOnClickOutside: Boolean,
    inputTag: String?,
    confirmTag: String?,
    cancelTag: String?,
) {
    val focusRequester = remember { FocusRequester() }
    Dialog(onCancel, DialogProperties(dismissOnClickOutside = dismissOnClickOutside)) {
        EditDialogContent(
            onConfirm, focusRequester, inputTag, value, onValueChange, error, placeholder, onCancel, cancelTag,
            confirmLabel, confirmTag,
        ).invoke(androidx.compose.runtime.currentComposer, 0)
    }
}
