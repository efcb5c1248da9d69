package unnamed;

import kotlin.text.StringsKt;

/** Kotlin string functions as AppHelpers calls them. */
public final class StringExtensions {
    private StringExtensions() {
    }

    /** The text without leading and trailing whitespace (CharSequence.trim). */
    public static CharSequence trim(String text) {
        return StringsKt.trim((CharSequence) text);
    }
}
