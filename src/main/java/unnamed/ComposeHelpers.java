package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Modifier materialization for a layout node (ComposedModifierKt.materializeModifier). */
public class ComposeHelpers {
    /** Only for the tree's subclasses (BaseStateHolder), which inherit the static members. */
    protected ComposeHelpers() {
    }

    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** The same, as the chart legend names it. */
    public static UiModifier materialize(Composer composer, Modifier modifier) {
        return UiModifier.of(ComposedModifierKt.materializeModifier(composer, UiModifier.unwrap(modifier)));
    }

    /** Updater.set: writes the value into the node when inserting or when it changed. */
    public static void set(Composer composer, Function2 setter, Object value) {
        MathUtils.set(composer, setter, value);
    }

    /** Modifier.clickable; the interaction source and indication are left to their defaults. */
    public static Modifier clickable(Modifier modifier, Function0 onClick, Object interactionSource, Object indication, int defaults) {
        return ComposeBridges.clickable(modifier, onClick);
    }

    /** rememberComposableLambda, as the update dialog names it; the block gets its composer as a ComposerContext. */
    public static androidx.compose.runtime.internal.ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(key, true, ComposerContext.lambda(block), composer, 54);
    }

    /** Animatable(initialValue), under the recipe list's name. */
    public static AnimationRunner animatable(float initialValue) {
        return new AnimationRunner(androidx.compose.animation.core.AnimatableKt.Animatable(initialValue, 0.01F));
    }

    /** DisposableEffect(key) { effect }. */
    @SuppressWarnings("unchecked")
    public static void DisposableEffect(Object key, kotlin.jvm.functions.Function1 effect, Composer composer) {
        androidx.compose.runtime.EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    /** LaunchedEffect(key1, key2) { block }. */
    @SuppressWarnings("unchecked")
    public static void LaunchedEffect(Object key1, Object key2, Function2 block, Composer composer) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    /** The empty-list message (EawaUiHelpers.emptyState), as AppHelpers' recent recipes name it. */
    public static void emptyMessage(int changed, int defaults, Composer composer, Modifier modifier, String text) {
        EawaUiHelpers.emptyState(changed, defaults, composer, modifier, text);
    }

    /** Spacer(modifier). */
    public static void spacer(androidx.compose.runtime.Composer composer, Modifier modifier) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(modifier, composer, 0);
    }

    /** A coroutine context element's plus, get and minusKey: Kotlin's defaults for an Element. */
    public static kotlin.coroutines.CoroutineContext plusContext(kotlin.coroutines.CoroutineContext.Element element, kotlin.coroutines.CoroutineContext context) {
        return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.plus(element, context);
    }

    public static kotlin.coroutines.CoroutineContext.Element getElement(kotlin.coroutines.CoroutineContext.Element element, kotlin.coroutines.CoroutineContext.Key key) {
        return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.get(element, key);
    }

    public static kotlin.coroutines.CoroutineContext minusKey(kotlin.coroutines.CoroutineContext.Element element, kotlin.coroutines.CoroutineContext.Key key) {
        return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.minusKey(element, key);
    }
}
