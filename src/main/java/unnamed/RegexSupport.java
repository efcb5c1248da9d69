package unnamed;

import java.util.regex.Matcher;

/** Kotlin's Regex.find: the first match at or after [from], or null. */
public final class RegexSupport {
    private RegexSupport() {
    }

    public static ResultHolder findMatch(Matcher matcher, int from, CharSequence input) {
        if (!matcher.find(from)) {
            return null;
        }
        return new ResultHolder(matcher, input);
    }
}
