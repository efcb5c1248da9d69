package unnamed;

/**
 * A styled span of an editor item's text: [start, end) with its bold and italic flags (the editor's
 * rich-text spans, turned into TextRuns when saved).
 */
public final class StyleRange {
    public final int start;
    public final int end;
    public final boolean bold;
    public final boolean italic;

    public StyleRange(int start, int end, boolean bold, boolean italic) {
        this.start = start;
        this.end = end;
        this.bold = bold;
        this.italic = italic;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof StyleRange)) {
            return false;
        }
        StyleRange range = (StyleRange) other;
        return start == range.start && end == range.end && bold == range.bold && italic == range.italic;
    }

    @Override
    public int hashCode() {
        return ((start * 31 + end) * 31 + Boolean.hashCode(bold)) * 31 + Boolean.hashCode(italic);
    }

    @Override
    public String toString() {
        return "StyleRange(start=" + start + ", end=" + end + ", bold=" + bold + ", italic=" + italic + ")";
    }
}
