package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

/** LazyRow (jv0.r), as the record's photo row calls it; the tree's wrappers are unwrapped. */
public final class LazyLists {
    private LazyLists() {
    }

    public static void lazyRow(Modifier modifier, Object state, PaddingValues contentPadding, Arrangement.Horizontal arrangement, Object verticalAlignment, Object flingBehavior, boolean userScrollEnabled, Object overscrollEffect, Function1 content, Composer composer, int changed, int defaults) {
        jv0.r(modifier == null ? Modifier.Companion : modifier, state, (PaddingValues) TreeWrapper.unwrap(contentPadding), (Arrangement.Horizontal) TreeWrapper.unwrap(arrangement), verticalAlignment, flingBehavior, userScrollEnabled, overscrollEffect, content, composer, changed, defaults);
    }
}
