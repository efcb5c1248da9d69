package unnamed;

import java.util.List;

/** A chart's model: the models of its layers (DispatchFunction 5 folds their x steps into the chart's). */
public final class TouchEvent {
    public final List<DoubleSource> items;

    public TouchEvent(List<DoubleSource> items) {
        this.items = items;
    }
}
