package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function2;

/**
 * The alignment lambda of Arrangement.spacedBy(space, Start/Top): the free space goes after the
 * items, so the offset is always 0.
 */
public final class j6 {
    public static final Function2<Integer, LayoutDirection, Integer> i = (size, layoutDirection) -> 0;

    private j6() {
    }
}
