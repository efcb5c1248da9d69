package androidx.compose.ui.layout;

import androidx.compose.ui.Modifier;

import unnamed.UiModifier;

import kotlin.jvm.functions.Function3;

/** Modifier.layout under the tree's letter. */
public final class a {
    private a() {
    }

    public static UiModifier a(Modifier modifier, Function3 measure) {
        return UiModifier.of(LayoutModifierKt.layout(UiModifier.unwrap(modifier), measure));
    }

    /** Modifier.onSizeChanged: onWidth gets the new width in pixels. */
    public static UiModifier c(Modifier modifier, kotlin.jvm.functions.Function1 onWidth) {
        return unnamed.ChatBridges.onWidthChanged(UiModifier.unwrap(modifier), onWidth);
    }
}
