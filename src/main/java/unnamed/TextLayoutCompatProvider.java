package unnamed;

import androidx.compose.ui.text.android.LayoutCompat;

/** The one LayoutCompat (its INSTANCE), as EllipsisLeadingMarginSpan reads it. */
public final class TextLayoutCompatProvider {
    public static final TextLayoutCompat current = new TextLayoutCompat(LayoutCompat.INSTANCE);

    private TextLayoutCompatProvider() {
    }
}
