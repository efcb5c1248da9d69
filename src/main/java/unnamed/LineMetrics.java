package unnamed;

import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.ui.text.ParagraphInfo;

import java.util.ArrayList;

/**
 * The lines of a laid-out text (Compose's MultiParagraph), as the selection and hit-testing code reads
 * them: width and line counts as fields, positions packed into longs.
 */
public final class LineMetrics {
    public final MultiParagraph paragraph;
    public final float width;
    public final int maxLineCount;
    public final int lineCount;
    public final ArrayList<LineInfo> paragraphInfos;

    public LineMetrics(MultiParagraph paragraph) {
        this.paragraph = paragraph;
        this.width = paragraph.getWidth();
        this.maxLineCount = paragraph.getMaxLines();
        this.lineCount = paragraph.getLineCount();
        ArrayList<LineInfo> infos = new ArrayList<>();
        for (ParagraphInfo info : paragraph.getParagraphInfoList$ui_text()) {
            infos.add(new LineInfo(info));
        }
        this.paragraphInfos = infos;
    }

    public int lineForVertical(float y) {
        return paragraph.getLineForVerticalPosition(y);
    }

    public int lineForOffset(int offset) {
        return paragraph.getLineForOffset(offset);
    }

    public float lineTop(int line) {
        return paragraph.getLineTop(line);
    }

    public float lineBottom(int line) {
        return paragraph.getLineBottom(line);
    }

    public int lineEnd(int line, boolean visibleEnd) {
        return paragraph.getLineEnd(line, visibleEnd);
    }

    /** Fails unless 0 <= line < lineCount, as MultiParagraph's own line lookups do. */
    public void requireLineIndex(int line) {
        if (line < 0 || line >= lineCount) {
            throw new IllegalArgumentException("lineIndex(" + line + ") is out of bounds [0, " + lineCount + ")");
        }
    }

    /** The character offset nearest to a packed position (MultiParagraph.getOffsetForPosition). */
    public int offsetForPosition(long position) {
        return GeometryBridges.offsetForPosition(paragraph, position);
    }

    /**
     * The text range (packed, start in the high 32 bits) of the [granularity] units (0 characters, 1 words)
     * inside [rect] that [rule] accepts (MultiParagraph.getRangeForRect).
     */
    public long rangeInRect(RectBox rect, int granularity, androidx.compose.ui.text.TextInclusionStrategy rule) {
        return GeometryBridges.rangeForRect(paragraph, rect.rect(), granularity, rule);
    }
}
