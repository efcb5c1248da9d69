package unnamed;

import androidx.compose.ui.text.TextLayoutInput;

/** What a text layout was made from (Compose's TextLayoutInput). */
public final class LayoutInput {
    public final TextLayoutInput input;
    public final LayoutText text;

    public LayoutInput(TextLayoutInput input) {
        this.input = input;
        this.text = new LayoutText(input.getText());
    }
}
