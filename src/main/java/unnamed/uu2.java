package unnamed;

import kotlin.text.StringsKt;

/** CharSequence.isBlank, as the update dialog calls it on the release notes. */
public final class uu2 {
    private uu2() {
    }

    public static boolean m0(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
