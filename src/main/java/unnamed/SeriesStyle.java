package unnamed;

import java.util.Collections;
import java.util.Map;

/** The extra values a chart model carries (a ChartSeriesSet's style); DEFAULT holds none. */
public final class SeriesStyle {
    public static final SeriesStyle DEFAULT = new SeriesStyle(Collections.emptyMap());

    public final Map values;

    public SeriesStyle(Map values) {
        this.values = values;
    }
}
