package unnamed

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/*
 * Compose's text field value and its parts with their values as fields, as SelectionUpdater (a text field's
 * onValueChange) reads them: Java can't reach TextFieldValue's selection, a TextRange value class.
 */

/** A text field's value: its text and its selection, packed as a TextRange's long (start high, end low). */
class TextInputValue(@JvmField val value: TextFieldValue) {
    @JvmField val styledText = StyledText(value.annotatedString)
    @JvmField val selection: Long = AppHelpers.packTextRange(value.selection.start, value.selection.end)
}

/** An annotated string and its plain text. */
class StyledText(@JvmField val value: AnnotatedString) {
    @JvmField val text: String = value.text
}

/** A TextRange from its packed long. */
class TextRangeValue(@JvmField val packed: Long) {
    val range: TextRange get() = TextRange(start(packed), end(packed))

    companion object {
        @JvmStatic
        fun start(packed: Long): Int = (packed shr 32).toInt()

        @JvmStatic
        fun end(packed: Long): Int = (packed and 0xffffffffL).toInt()
    }
}
