package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's string-to-number parsing, under the tree's name. */
public final class StringParsing {
    private StringParsing() {
    }

    public static Integer toIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
