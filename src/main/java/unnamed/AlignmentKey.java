package unnamed;

import androidx.compose.ui.layout.AlignmentLine;

/** A horizontal alignment line (Compose's HorizontalAlignmentLine, such as a text baseline): its position is a y. */
public final class AlignmentKey {
    public final AlignmentLine line;

    public AlignmentKey(AlignmentLine line) {
        this.line = line;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AlignmentKey && line.equals(((AlignmentKey) other).line);
    }

    @Override
    public int hashCode() {
        return line.hashCode();
    }
}
