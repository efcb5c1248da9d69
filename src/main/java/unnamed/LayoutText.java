package unnamed;

import androidx.compose.ui.text.AnnotatedString;

/** The text a layout was made for (Compose's AnnotatedString), with its characters as a field. */
public final class LayoutText {
    public final AnnotatedString text;
    public final String chars;

    public LayoutText(AnnotatedString text) {
        this.text = text;
        this.chars = text.getText();
    }
}
