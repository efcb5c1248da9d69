package unnamed;

import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.style.ResolvedTextDirection;

/** A text layout (Compose's TextLayoutResult): its input and its lines, and the text directions at an offset. */
public final class TextLayoutData {
    public final TextLayoutResult result;
    public final LayoutInput input;
    public final LineMetrics lines;

    public TextLayoutData(TextLayoutResult result) {
        this.result = result;
        this.input = new LayoutInput(result.getLayoutInput());
        this.lines = new LineMetrics(result.getMultiParagraph());
    }

    public int lineStart(int line) {
        return result.getLineStart(line);
    }

    /** The direction of the bidi run at [offset]. */
    public ResolvedTextDirection directionAt(int offset) {
        return result.getBidiRunDirection(offset);
    }

    /** The direction of the paragraph holding [offset]. */
    public ResolvedTextDirection paragraphDirectionAt(int offset) {
        return result.getParagraphDirection(offset);
    }
}
