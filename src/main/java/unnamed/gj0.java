package unnamed;

import androidx.compose.ui.Alignment;

/**
 * Alignment.Companion's constants under the tree's letters: e..m the nine two-axis alignments from
 * TopStart to BottomEnd, n and o Top and CenterVertically, q and r Start and CenterHorizontally.
 */
public final class gj0 {
    public static final Alignment e = Alignment.Companion.getTopStart();
    public static final Alignment g = Alignment.Companion.getTopEnd();
    public static final Alignment i = Alignment.Companion.getCenter();
    public static final Alignment m = Alignment.Companion.getBottomEnd();
    public static final Alignment.Vertical n = Alignment.Companion.getTop();
    public static final Alignment.Vertical o = Alignment.Companion.getCenterVertically();
    public static final Alignment.Horizontal q = Alignment.Companion.getStart();
    public static final Alignment.Horizontal r = Alignment.Companion.getCenterHorizontally();

    private gj0() {
    }

    /** The preferences read from a file's source (ClosingScope): DataStore's PreferencesSerializer. */
    public static yn1 k(okio.BufferedSource source) {
        return ClosingScopeNamesKt.readPreferences(source);
    }
}
