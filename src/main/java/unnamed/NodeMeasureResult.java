package unnamed;

import java.util.Map;

/** A measured node's result as alignment queries read it: the alignment lines it reported, by line. */
public interface NodeMeasureResult {
    Map<Object, Integer> alignmentLines();
}
