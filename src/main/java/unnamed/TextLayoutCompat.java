package unnamed;

import androidx.compose.ui.text.android.LayoutCompat;

/** Compose's LayoutCompat (the text layout constants) under EllipsisLeadingMarginSpan's name. */
public final class TextLayoutCompat {
    public final LayoutCompat value;

    public TextLayoutCompat(LayoutCompat value) {
        this.value = value;
    }
}
