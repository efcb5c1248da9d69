package unnamed;

import java.util.regex.Pattern;

/**
 * The characters a nickname may not hold: control and private-use characters, unpaired surrogates, and
 * the markup and path characters {@code < > " ' & \ /}. Any match is refused with "昵称含不支持字符".
 */
public final class NicknamePattern {
    public static final PatternHolder INSTANCE = new PatternHolder(Pattern.compile("[\\p{Cc}\\p{Co}\\p{Cs}<>\"'&\\\\/]"));

    private NicknamePattern() {
    }
}
