package unnamed;

import androidx.compose.ui.text.Paragraph;

/** One paragraph of a multi-paragraph text (Compose's Paragraph) with its line layout. */
public final class ParagraphBox {
    public final Paragraph paragraph;
    public final LineLayout layout;

    public ParagraphBox(Paragraph paragraph) {
        this.paragraph = paragraph;
        this.layout = new LineLayout(paragraph);
    }
}
