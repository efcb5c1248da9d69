package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * One step, caution or ingredient line in the recipe editor: its id, plain text, styled spans and image. The three
 * flags are editing state (focused; the whole-item primary and secondary styles toggled on an empty selection) that
 * comparisons of drafts reset.
 */
public final class StepItem {
    public final long id;
    public final String text;
    /** The text's bold and italic spans (StyleRange); typed, so a stored draft reads them back as spans. */
    public final List<StyleRange> spans;
    public final String image;
    public final boolean focused;
    public final boolean primaryStyle;
    public final boolean secondaryStyle;

    public StepItem(long id, String text, List spans, String image, boolean focused, boolean primaryStyle,
            boolean secondaryStyle) {
        this.id = id;
        this.text = text;
        this.spans = spans;
        this.image = image;
        this.focused = focused;
        this.primaryStyle = primaryStyle;
        this.secondaryStyle = secondaryStyle;
    }

    public StepItem(long id, String text, List spans, String image) {
        this(id, text, spans, image, false, false, false);
    }

    /** Bits of mask (bit 0 = id) mark the arguments left at their defaults. */
    public StepItem(long id, String text, List spans, String image, int mask) {
        this(id, (mask & 2) != 0 ? "" : text, (mask & 4) != 0 ? Collections.emptyList() : spans,
                (mask & 8) != 0 ? null : image);
    }

    /** A copy with the given fields; bits of mask (bit 0 = id, always kept) mark the fields kept from item. */
    public static StepItem copy(StepItem item, String text, List spans, String image, boolean focused,
            boolean primaryStyle, boolean secondaryStyle, int mask) {
        return new StepItem(item.id, (mask & 2) != 0 ? item.text : text, (mask & 4) != 0 ? item.spans : spans,
                (mask & 8) != 0 ? item.image : image, (mask & 16) != 0 ? item.focused : focused,
                (mask & 32) != 0 ? item.primaryStyle : primaryStyle, (mask & 64) != 0 ? item.secondaryStyle : secondaryStyle);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof StepItem)) {
            return false;
        }
        StepItem item = (StepItem) other;
        return id == item.id && Objects.equals(text, item.text) && Objects.equals(spans, item.spans)
                && Objects.equals(image, item.image) && focused == item.focused
                && primaryStyle == item.primaryStyle && secondaryStyle == item.secondaryStyle;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, text, spans, image, focused, primaryStyle, secondaryStyle);
    }

    @Override
    public String toString() {
        return "StepItem(id=" + id + ", text=" + text + ", spans=" + spans + ", image=" + image + ")";
    }
}
