package unnamed;

import java.util.regex.Matcher;

/** A regex match (Kotlin's MatchResult of Regex.find): the matcher after a successful find, and its group values once read. */
public final class ResultHolder {
    public final Matcher matcher;
    public final CharSequence input;

    /** The group values ({@link GroupMap}), built on first use. */
    public Object groupValues;

    public ResultHolder(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
    }
}
