/*
 * A measure policy whose behavior is chosen by kind. Kind 0 copies a layout direction from second
 * onto the holder in first and reports an empty 0 by 0 layout. Any other kind splits the children
 * by whether their parent data is an ApproachMarker. Unmarked children are measured at bounds
 * supplied by second and paired with rounded offsets; marked ones go through filterByIdentity with
 * first. Both lists then go to a placement lambda in a layout sized from the constraints.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;
import unnamed.jvm.MeasurePolicy;
import unnamed.jvm.MeasureResult;
import unnamed.jvm.MeasureScope;
import unnamed.jvm.Measurable;
import unnamed.jvm.Placeable;

public final class LayoutMeasurePolicy implements MeasurePolicy {
    public final int kind;
    public final Object first;
    public final Object second;

    public LayoutMeasurePolicy(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, List list, long constraints) {
        switch (this.kind) {
            case 0:
                ((LayoutNodeHolder) this.first).setParentLayoutDirection((LayoutDirection) this.second);
                return scope.layout(0, 0, EmptyMap.INSTANCE, PlacementLambdas.empty);
            default: {
                ArrayList lookaheadChildren = new ArrayList<>(list.size());
                for (Object child : list) {
                    if (!(((Measurable) child).getParentData() instanceof ApproachMarker)) {
                        lookaheadChildren.add(child);
                    }
                }
                // The bounds list lines up by index with the unmarked children. If it holds more
                // entries than there are unmarked children, get(i) throws
                // IndexOutOfBoundsException.
                List lookaheadBounds = (List) ((ValueProvider) this.second).get();
                ArrayList lookaheadPlacements = null;
                // A null bounds list leaves lookaheadPlacements null, and it is passed on that
                // way.
                if (lookaheadBounds != null) {
                    lookaheadPlacements = new ArrayList<>(lookaheadBounds.size());
                    int count = lookaheadBounds.size();
                    for (int i = 0; i < count; i++) {
                        Bounds bounds = (Bounds) lookaheadBounds.get(i);
                        Pair pair = null;
                        // A null bound skips that child: it is neither measured nor given a pair,
                        // and the later pairs move down in the list.
                        if (bounds != null) {
                            float top = bounds.top;
                            float left = bounds.left;
                            // Example: bounds left 10.6, top 3.2, right 60.4, bottom 23.9. Width
                            // is floor(49.8) = 49 and height is floor(20.7) = 20. The offset is x
                            // = round(10.6) = 11 and y = round(3.2) = 3.
                            Placeable placeable = ((Measurable) lookaheadChildren.get(i)).measure(ConstraintsKt.createConstraints((int) Math.floor(bounds.right - left), (int) Math.floor(bounds.bottom - top), 5));
                            int x = Math.round(left);
                            // x in the high 32 bits, y in the low 32 bits
                            long packed = Math.round(top) & 0xffffffffL | (long) x << 32;
                            IntOffset offset = new IntOffset(packed);
                            pair = new Pair(placeable, offset);
                        }
                        if (pair != null) {
                            lookaheadPlacements.add(pair);
                        }
                    }
                }
                ArrayList approachChildren = new ArrayList<>(list.size());
                for (Object child : list) {
                    if (((Measurable) child).getParentData() instanceof ApproachMarker) {
                        approachChildren.add(child);
                    }
                }
                ArrayList orderedApproaching = KotlinUtils.filterByIdentity(approachChildren, (ValueProvider) this.first);
                return scope.layout(ConstraintsHelper.Width(constraints), ConstraintsHelper.Height(constraints), EmptyMap.INSTANCE, new MeasureLambda(18, lookaheadPlacements, orderedApproaching));
            }
        }
    }
}
