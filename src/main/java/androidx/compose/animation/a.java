package androidx.compose.animation;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import unnamed.ChatBridges;
import unnamed.EnterSpec;
import unnamed.ExitSpec;

/** AnimatedVisibility under the tree's letter. */
public final class a {
    private a() {
    }

    /** AnimatedVisibility(visible, enter, exit) { content }; the modifier and label are the defaults. */
    public static void e(boolean visible, Object modifier, EnterSpec enter, ExitSpec exit, String label, Function3 content,
            Composer composer, int changed, int defaults) {
        ChatBridges.animatedVisibility(visible, enter.transition(), exit.transition(), content, composer, 0);
    }

    /** AnimatedContent(targetState, transitionSpec, label) { content }: the search field's clear button fading in. */
    public static void b(Object targetState, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 transitionSpec, Object contentAlignment, String label, Object contentKey, androidx.compose.runtime.internal.ComposableLambda content, Composer composer, int changed) {
        unnamed.RecordScreenBridges.recipeAnimatedContent(targetState, transitionSpec, label, content, composer, 0);
    }
}
