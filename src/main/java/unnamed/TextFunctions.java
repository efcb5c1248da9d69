package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's text helpers under the tree's name. */
public final class TextFunctions {
    private TextFunctions() {
    }

    /** CharSequence.trim: without leading and trailing whitespace. */
    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** CharSequence.isBlank: empty or only whitespace. */
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
