package androidx.compose.ui.platform;

import androidx.compose.ui.Modifier;

/** Modifier.testTag under the tree's letter. */
public final class a {
    private a() {
    }

    public static Modifier a(Modifier modifier, String tag) {
        return TestTagKt.testTag(modifier, tag);
    }
}
