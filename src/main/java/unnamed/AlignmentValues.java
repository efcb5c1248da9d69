package unnamed;

import androidx.compose.ui.Alignment;

/** The alignments of the feedback-feeling row (centred vertically) and the update notes' column (start). */
public final class AlignmentValues {
    private AlignmentValues() {
    }

    public static final Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
    public static final Alignment.Horizontal columnAlignment = Alignment.Companion.getStart();
}
