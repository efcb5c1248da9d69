/*
 * Forwards a LazyColumn call under the recipe list's name to LazyLists.lazyColumn with every
 * argument unchanged.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

/** LazyColumn, as the recipe list names it (LazyLists.lazyColumn). */
public final class LazyColumns {
    private LazyColumns() {
    }

    public static void lazyColumn(Modifier modifier, ListScrollState state, PaddingValues contentPadding, SpacedArrangement arrangement, Object horizontalAlignment, Object flingBehavior, boolean reverseLayout, Object overscroll, Function1 content, Composer composer, int changed, int defaults) {
        // All arguments pass through as they are; LazyLists then decides which of them take
        // effect, and it forwards only some of them.
        LazyLists.lazyColumn(modifier, state, contentPadding, arrangement, horizontalAlignment, flingBehavior, reverseLayout, overscroll, content, composer, changed, defaults);
    }
}
