/*
 * Forwards a text field to ChatBridges.textField. Unlike TextFieldKt, singleLine is the fourth
 * parameter and readOnly the eighth.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

/** BasicTextField with the tree's arguments. */
public final class TextFields {
    private TextFields() {
    }

    public static void basicTextField(String value, Function1 onValueChange, Modifier modifier, boolean singleLine,
            TextStyleSpec style, KeyboardOptionsSpec keyboardOptions, KeyboardActionsSpec keyboardActions, boolean readOnly,
            int maxLines, int minLines, Object visualTransformation, Object onTextLayout, Object interactionSource,
            SolidColorBrush cursorBrush, Object decorationBox, Composer composer, int changed, int changed1, int defaults) {
        // Only the value, callback, modifier, style, keyboard options and actions, singleLine,
        // maxLines and cursor brush are passed. readOnly, minLines, the transformation, layout
        // callback, interaction source, decoration box and caller flags are not, and the flags
        // passed are 0.
        ChatBridges.textField(value, onValueChange, modifier, style, keyboardOptions, keyboardActions, singleLine, maxLines,
                cursorBrush, composer, 0);
    }
}
