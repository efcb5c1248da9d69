package unnamed;

import java.util.regex.Pattern;

/** One compiled regular expression that a form's checks share (a nickname's refused characters, an email's form). */
public final class PatternHolder {
    public final Object pattern;

    public PatternHolder(Pattern pattern) {
        this.pattern = pattern;
    }
}
