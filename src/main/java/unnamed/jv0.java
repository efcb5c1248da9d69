package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

/** LazyRow with a content padding and a horizontal arrangement; the other arguments keep their defaults. */
public final class jv0 {
    private jv0() {
    }

    public static void r(Modifier modifier, Object state, PaddingValues contentPadding, Arrangement.Horizontal arrangement, Object verticalAlignment, Object flingBehavior, boolean userScrollEnabled, Object overscrollEffect, Function1 content, Composer composer, int changed, int defaults) {
        ComposeBridges.lazyRow(modifier, contentPadding, arrangement, content, composer, 0);
    }
}
