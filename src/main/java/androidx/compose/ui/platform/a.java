/*
 * Tags the modifier's node with testTag so UI tests can find it by that string, returned as a
 * UiModifier.
 */
package androidx.compose.ui.platform;

import androidx.compose.ui.Modifier;

import unnamed.UiModifier;

/** Modifier.testTag under the tree's letter. */
public final class a {
    private a() {
    }

    public static UiModifier a(Modifier modifier, String tag) {
        return UiModifier.of(TestTagKt.testTag(UiModifier.unwrap(modifier), tag));
    }
}
