/*
 * Forwards to drawWithContent unchanged, where onDraw decides whether and when drawContent draws
 * the content.
 */
package androidx.compose.ui.draw;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

/** Modifier.drawWithContent under the tree's letter. */
public final class a {
    private a() {
    }

    public static Modifier c(Modifier modifier, Function1 onDraw) {
        return DrawModifierKt.drawWithContent(modifier, onDraw);
    }
}
