package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's number parsing under the tree's name. */
public final class NumberParsing {
    private NumberParsing() {
    }

    /** String.toIntOrNull: the decimal integer [text], null when it is not one. */
    public static Integer toIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
