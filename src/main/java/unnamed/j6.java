package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function2;

/**
 * The alignment lambda the tree builds spaced arrangements with: items at the start, the free space
 * after them (offset 0). Arrangement.spacedBy(space) (ComposeBridges.spacedBy) places them the same
 * way.
 */
public final class j6 {
    public static final Function2<Integer, LayoutDirection, Integer> i = (size, layoutDirection) -> 0;

    private j6() {
    }
}
