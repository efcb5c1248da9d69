package unnamed;

import kotlin.text.StringsKt;

/** String concatenation of prefix, value and suffix (dt1.f), as the chart legend names it. */
public final class StringUtils {
    private StringUtils() {
    }

    public static String concat(String prefix, Object value, String suffix) {
        return dt1.f(prefix, value, suffix);
    }

    /** Whether the text holds the character. */
    public static boolean contains(CharSequence text, char ch) {
        return StringsKt.contains(text, ch, false);
    }

    /** Kotlin's isBlank. */
    public static boolean isBlank(String text) {
        return StringsKt.isBlank(text);
    }

    /** Kotlin's take: the first [count] characters. */
    public static String take(int count, String text) {
        return StringsKt.take(text, count);
    }
}
