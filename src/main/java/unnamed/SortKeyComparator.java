package unnamed;

import java.util.Comparator;

/**
 * The comparators of AppHelpers' sortedBy calls. Kinds 15 (spans after an edit) and 16 (spans after a
 * style toggle) both order StyleRanges by start.
 */
public final class SortKeyComparator implements Comparator<Object> {
    public final int kind;

    public SortKeyComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return Integer.compare(((StyleRange) a).start, ((StyleRange) b).start);
    }
}
