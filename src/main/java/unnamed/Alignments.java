/*
 * Wraps Compose's stock alignments once in the tree's BoxAlign, VerticalAlign and HorizontalAlign
 * holders, as static values that screens read instead of building new holders.
 */
package unnamed;

import androidx.compose.ui.Alignment;

/** Alignment.Companion's values under the tree's holder types. */
public final class Alignments {
    /**
     * Box alignments place a child on both axes; the VerticalAlign and HorizontalAlign values
     * below each set a single axis.
     */
    public static final BoxAlign topStart = new BoxAlign(Alignment.Companion.getTopStart());
    public static final BoxAlign center = new BoxAlign(Alignment.Companion.getCenter());
    public static final BoxAlign centerStart = new BoxAlign(Alignment.Companion.getCenterStart());
    public static final VerticalAlign top = new VerticalAlign(Alignment.Companion.getTop());
    public static final VerticalAlign centerVertically = new VerticalAlign(Alignment.Companion.getCenterVertically());
    public static final HorizontalAlign start = new HorizontalAlign(Alignment.Companion.getStart());
    public static final HorizontalAlign centerHorizontally = new HorizontalAlign(Alignment.Companion.getCenterHorizontally());
    public static final HorizontalAlign end = new HorizontalAlign(Alignment.Companion.getEnd());

    private Alignments() {
    }

    // The record screens' names.
    public static final VerticalAlign rowTop = top;
    /**
     * Both aliases point to the same BoxAlign instance as center rather than new holders.
     */
    public static final BoxAlign boxCenter = center;
    public static final BoxAlign chipCenter = center;
}
