package unnamed;

import androidx.compose.ui.text.ParagraphInfo;

/** Where one paragraph of a multi-paragraph text sits (Compose's ParagraphInfo): its paragraph and its lines. */
public final class LineInfo {
    public final ParagraphBox paragraph;
    public final int startLineIndex;
    public final int endLineIndex;

    public LineInfo(ParagraphInfo info) {
        this.paragraph = new ParagraphBox(info.getParagraph());
        this.startLineIndex = info.getStartLineIndex();
        this.endLineIndex = info.getEndLineIndex();
    }
}
