/*
 * Passes the tree's lazy-list calls on to the composables that draw them: lazyColumn goes to
 * ChatBridges.lazyColumn and lazyRow goes to jv0.r.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

/** LazyColumn with the tree's arguments; content gets the LazyListScope. */
public final class LazyLists {
    private LazyLists() {
    }

    public static void lazyColumn(Modifier modifier, ListScrollState state, PaddingValues contentPadding,
            SpacedArrangement arrangement, Object horizontalAlignment, Object flingBehavior, boolean reverseLayout,
            Object overscroll, Function1 content, Composer composer, int changed, int defaults) {
        // Only modifier, state, padding, arrangement, content and composer are passed on.
        // Alignment, fling, reverse layout, overscroll and both flag arguments are dropped, and 0
        // is sent as changed.
        ChatBridges.lazyColumn(modifier, state, contentPadding, arrangement, content, composer, 0);
    }

    /** LazyRow (jv0.r), as the record's photo row calls it; the tree's wrappers are unwrapped. */
    public static void lazyRow(Modifier modifier, Object state, PaddingValues contentPadding, androidx.compose.foundation.layout.Arrangement.Horizontal arrangement, Object verticalAlignment, Object flingBehavior, boolean userScrollEnabled, Object overscrollEffect, Function1 content, Composer composer, int changed, int defaults) {
        // A null modifier becomes Modifier.Companion and the padding is unwrapped through
        // TreeWrapper; every other argument reaches jv0.r as given.
        jv0.r(modifier == null ? Modifier.Companion : UiModifier.unwrap(modifier), state, (PaddingValues) TreeWrapper.unwrap(contentPadding), arrangement, verticalAlignment, flingBehavior, userScrollEnabled, overscrollEffect, content, composer, changed, defaults);
    }
}
