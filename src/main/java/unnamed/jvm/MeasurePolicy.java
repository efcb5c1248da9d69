package unnamed.jvm;

import java.util.List;

/** A layout's measure policy for the tree's Java code: measures the children with packed constraints. */
public interface MeasurePolicy {
    MeasureResult measure(MeasureScope scope, List measurables, long constraints);
}
