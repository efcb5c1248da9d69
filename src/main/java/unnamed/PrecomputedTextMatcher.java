/*
 * Matcher created with a position that accepts an input only when it is an Android
 * PrecomputedText.
 */
package unnamed;

import android.text.PrecomputedText;

public final class PrecomputedTextMatcher extends CharSequenceMatcher {
    public PrecomputedTextMatcher(int position) {
        super(position);
    }

    @Override
    public final boolean matches(CharSequence input) {
        return input instanceof PrecomputedText;
    }
}
