package unnamed;

/**
 * A test on a char sequence, kept with its position (PrecomputedTextMatcher's parent: the tree names it OffsetHolder,
 * a name that stands for other classes here).
 */
public abstract class CharSequenceMatcher {
    public final int position;

    public CharSequenceMatcher(int position) {
        this.position = position;
    }

    public abstract boolean matches(CharSequence input);
}
