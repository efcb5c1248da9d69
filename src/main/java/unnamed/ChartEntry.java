package unnamed;

/** A chart entry: its x and y; as a Point, x() is its x (SharedUtils.minimumStepSize reads it so). */
public class ChartEntry implements Point {
    public final double x;
    public final double y;

    public ChartEntry(double x, double y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public double x() {
        return x;
    }
}
