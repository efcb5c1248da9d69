package androidx.compose.ui.platform;

import androidx.compose.ui.Modifier;

/** Modifier.testTag under the tree's letter. */
public final class a {
    private a() {
    }

    public static unnamed.UiModifier a(Modifier modifier, String tag) {
        return unnamed.UiModifier.of(TestTagKt.testTag(unnamed.UiModifier.real(modifier), tag));
    }
}
