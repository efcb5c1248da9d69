package unnamed;

import java.util.Comparator;

/** The tree's comparators by kind; kind 13 orders chart entries by x (ChartSeriesSet sorts each series so). */
public final class IndexedComparator implements Comparator {
    public final int kind;

    public IndexedComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return Double.compare(((ChartEntry) first).x, ((ChartEntry) second).x);
    }
}
