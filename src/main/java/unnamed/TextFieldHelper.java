/*
 * Reduces the BasicTextField argument list to the recipe search field's. It forwards only the
 * value, the callback, the unwrapped modifier, style.value, the keyboard settings and actions, and
 * the cursor brush.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

/** BasicTextField with the tree's argument order (the recipe list's search field). */
public final class TextFieldHelper {
    private TextFieldHelper() {
    }

    public static void basicTextField(String value, Function1 onValueChange, Modifier modifier, boolean enabled, TextStyleSpec style, KeyboardConfig keyboard, KeyboardCallbacks actions, boolean singleLine, int maxLines, int minLines, Object visualTransformation, Object onTextLayout, Object interactionSource, SolidBrush cursorBrush, Object decorationBox, Composer composer, int changed, int changed1, int defaults) {
        // style must not be null because its value is read. The remaining arguments and the
        // caller's flags go unused, and 0 is passed as the flags.
        RecipeListKitKt.recipeSearchField(value, onValueChange, UiModifier.unwrap(modifier), style.value, keyboard, actions, cursorBrush, composer, 0);
    }
}
