package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's text search (CharSequence.contains) under the tree's name. */
public final class TextSearch {
    private TextSearch() {
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
