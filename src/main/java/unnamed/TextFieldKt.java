/*
 * Maps the add dialog's argument list onto foundation's BasicTextField. It fills in usable values
 * for line limits, the transformation and the layout callback, and it drops the caller's Compose
 * flags.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * foundation's BasicTextField for a String value, as the add dialog calls it. A single-line field
 * holds one line; the visual transformation and the layout callback keep their defaults when null.
 */
public final class TextFieldKt {
    private TextFieldKt() {
    }

    public static void textField(String value, Function1 onValueChange, Modifier modifier, boolean readOnly, TextStyle style, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine, int maxLines, int minLines, VisualTransformation visualTransformation, Function1 onTextLayout, MutableInteractionSource interactionSource, Brush cursorBrush, Function3 decorationBox, Composer composer, int changed, int changed1, int defaults) {
        // The field is always enabled (the fourth argument is true). maxLines becomes 1 when
        // singleLine is set; otherwise a value of zero or below becomes Integer.MAX_VALUE, so 0
        // gives no limit and 3 stays 3. A minLines of zero or below becomes 1. All three flag
        // arguments are passed as 0.
        BasicTextFieldKt.BasicTextField(value, onValueChange, modifier, true, readOnly, style, keyboardOptions, keyboardActions, singleLine,
                singleLine ? 1 : maxLines <= 0 ? Integer.MAX_VALUE : maxLines, minLines <= 0 ? 1 : minLines,
                visualTransformation == null ? VisualTransformation.Companion.getNone() : visualTransformation,
                onTextLayout == null ? layout -> kotlin.Unit.INSTANCE : onTextLayout, interactionSource, cursorBrush, decorationBox, composer, 0, 0, 0);
    }
}
