package unnamed;

import androidx.compose.ui.text.Paragraph;

/** The lines of one paragraph (Compose's Paragraph), with line indexes local to it. */
public final class LineLayout {
    public final Paragraph paragraph;

    public LineLayout(Paragraph paragraph) {
        this.paragraph = paragraph;
    }

    public float lineTop(int line) {
        return paragraph.getLineTop(line);
    }

    public float lineBottom(int line) {
        return paragraph.getLineBottom(line);
    }
}
