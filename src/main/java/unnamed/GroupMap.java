package unnamed;

import java.util.AbstractList;

/** A match's group values (MatchResult.groupValues): group 0 is the whole match, an unmatched group is "". */
public final class GroupMap extends AbstractList<String> {
    public final int kind;
    public final ResultHolder match;

    public GroupMap(int kind, ResultHolder match) {
        this.kind = kind;
        this.match = match;
    }

    @Override
    public String get(int index) {
        String group = match.matcher.group(index);
        return group != null ? group : "";
    }

    @Override
    public int size() {
        return match.matcher.groupCount() + 1;
    }
}
