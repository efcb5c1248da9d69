package unnamed;

/** One layer of a chart's model, as the chart's x step reads it: the step between its x values. */
public interface DoubleSource {
    double value();
}
