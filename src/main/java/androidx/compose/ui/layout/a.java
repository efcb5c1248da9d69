package androidx.compose.ui.layout;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

/** Modifier.layout under the tree's letter. */
public final class a {
    private a() {
    }

    public static Modifier a(Modifier modifier, Function3 measure) {
        return LayoutModifierKt.layout(modifier, measure);
    }
}
