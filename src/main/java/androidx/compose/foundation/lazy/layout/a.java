package androidx.compose.foundation.lazy.layout;

import androidx.compose.ui.Modifier;

import unnamed.BeyondBoundsState;
import unnamed.ScrollAxis;
import unnamed.ScrollSemanticsState;
import unnamed.UiModifier;

/**
 * The lazy layout's beyond-bounds (a) and semantics (b) modifiers under the tree's letters, for a lazy list
 * section: the lazy list that shows the section (unnamed.ComposeUtils.lazyLayout) adds both itself, so they
 * hand the modifier on unchanged.
 */
public final class a {
    private a() {
    }

    /** lazyLayoutBeyondBoundsModifier: nothing beside the list's own. */
    public static UiModifier a(BeyondBoundsState state, Object beyondBoundsInfo, ScrollAxis axis) {
        return UiModifier.of(Modifier.Companion);
    }

    /** lazyLayoutSemantics: [modifier] as it is. */
    public static UiModifier b(Modifier modifier, Object itemProvider, ScrollSemanticsState state, ScrollAxis axis, boolean userScrollEnabled) {
        return UiModifier.of(modifier);
    }
}
