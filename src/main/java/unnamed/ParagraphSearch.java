package unnamed;

import java.util.List;

/** Finding the paragraph of a multi-paragraph text that holds a line (MultiParagraph's findParagraphByLineIndex). */
public final class ParagraphSearch {
    private ParagraphSearch() {
    }

    /** The index in [infos] of the paragraph whose lines include [line]; lines past the end give the last one. */
    public static int findParagraphByLineIndex(int line, List<?> infos) {
        int low = 0;
        int high = infos.size() - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            LineInfo info = (LineInfo) infos.get(mid);
            if (line < info.startLineIndex) {
                high = mid - 1;
            } else if (line >= info.endLineIndex) {
                low = mid + 1;
            } else {
                return mid;
            }
        }
        return Math.max(0, Math.min(low, infos.size() - 1));
    }
}
