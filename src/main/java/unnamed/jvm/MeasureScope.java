package unnamed.jvm;

import java.util.Map;

/** The scope a modifier node measures in: whether it is the lookahead pass, and the layout it reports. */
public interface MeasureScope {
    boolean isLookingAhead();

    MeasureResult layout(int width, int height, Map alignmentLines, Object placement);
}
