package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Holds one or more series of chart entries and their bounds. The constructor rejects an empty
 * list or any empty series, and sorts each series with an IndexedComparator. It then flattens them
 * into points and derives the x range from each series' ends and the y range by scanning every
 * point. The hash of the sorted series list serves as the id; equals and hashCode both use the
 * series, that hash, the four bounds and the style.
 */
public final class ChartSeriesSet implements ChartModel {
    public final ArrayList series;
    public final ArrayList points;
    public final int seriesHash;
    public final double minX;
    public final double maxX;
    public final double minY;
    public final double maxY;
    public final SeriesStyle style;

    public ChartSeriesSet(List list) {
        list.getClass();
        SeriesStyle style = SeriesStyle.DEFAULT;
        if (list.isEmpty()) {
            // The helper always throws.
            Preconditions.illegalArgument("At least one series should be added.");
            throw null;
        }

        ArrayList seriesList = new ArrayList(Builders.collectionSizeOrDefault(list, 10));
        for (Object item : list) {
            List seriesItem = (List) item;
            if (seriesItem.isEmpty()) {
                Preconditions.illegalArgument("Series can\u2019t be empty.");
                throw null;
            }
            seriesList.add(CollectionUtils.sortedWith(seriesItem, new IndexedComparator(13)));
        }
        series = seriesList;

        // points joins the series in order, so it holds at least one entry, which the y scan below
        // relies on.
        ArrayList allPoints = new ArrayList();
        for (Object seriesItem : series) {
            CollectionExtensions.addAll(allPoints, (Iterable) seriesItem);
        }
        points = allPoints;

        // Each series is sorted, so its first and last entries bound its x range.
        Iterator it = series.iterator();
        // The list was checked non-empty, so this next() has an element.
        List first = (List) it.next();
        double minX = ((ChartEntry) CollectionUtils.first(first)).x;
        double maxX = ((ChartEntry) CollectionUtils.last(first)).x;
        while (it.hasNext()) {
            List list2 = (List) it.next();
            double min = ((ChartEntry) CollectionUtils.first(list2)).x;
            double max = ((ChartEntry) CollectionUtils.last(list2)).x;
            // For example, series spanning x 2..5 and 0..3 give minX 0 and maxX 5.
            minX = Math.min(minX, min);
            maxX = Math.max(maxX, max);
        }

        it = points.iterator();
        // Both y bounds start at the first point; for example, y values 3, -1, 5 end with minY -1
        // and maxY 5.
        double minY = ((ChartEntry) it.next()).y;
        double maxY = minY;
        while (it.hasNext()) {
            double y = ((ChartEntry) it.next()).y;
            minY = Math.min(minY, y);
            maxY = Math.max(maxY, y);
        }

        // The id is the sorted list's hash, so sets built from equal series share an id.
        this.seriesHash = series.hashCode();
        this.minX = minX;
        this.maxX = maxX;
        this.minY = minY;
        this.maxY = maxY;
        // style is always SeriesStyle.DEFAULT, since no constructor argument sets it.
        this.style = style;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChartSeriesSet other)) {
            return false;
        }
        return StringEquals.areEqual(series, other.series)
                && seriesHash == other.seriesHash
                && minX == other.minX
                && maxX == other.maxX
                && minY == other.minY
                && maxY == other.maxY
                && StringEquals.areEqual(style, other.style);
    }

    @Override
    public int getId() {
        return seriesHash;
    }

    @Override
    public double getMaxX() {
        return maxX;
    }

    @Override
    public double getMinX() {
        return minX;
    }

    @Override
    public double getPointSum() {
        // Delegates to SharedUtils.minimumStepSize over the flattened points.
        return SharedUtils.minimumStepSize(points);
    }

    @Override
    public int hashCode() {
        int result = series.hashCode();
        result = result * 31 + seriesHash;
        result = result * 31 + Double.hashCode(minX);
        result = result * 31 + Double.hashCode(maxX);
        result = result * 31 + Double.hashCode(minY);
        result = result * 31 + Double.hashCode(maxY);
        // Hashes style.values, while equals compares the style objects through
        // StringEquals.areEqual.
        result = result * 31 + style.values.hashCode();
        return result;
    }
}
