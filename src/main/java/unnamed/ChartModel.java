package unnamed;

/** A chart layer's model (ChartSeriesSet): its id, x range and the step between its points' x values. */
public interface ChartModel {
    int getId();

    double getMaxX();

    double getMinX();

    double getPointSum();
}
