package unnamed;

import kotlin.text.StringsKt;

/** The tree's name for Kotlin's take and trim on strings (kotlin.text). */
public final class TextHelpers {
    private TextHelpers() {
    }

    /** The first count characters of text (all of it when shorter). */
    public static String take(int count, String text) {
        return StringsKt.take(text, count);
    }

    public static CharSequence trim(String text) {
        return StringsKt.trim((CharSequence) text);
    }
}
