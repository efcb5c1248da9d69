package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Compose effects and the empty-state message, called with an explicit composer (Java can; see
 * EawaUiHelpers, which hands on to these).
 */
public final class ComposeEffects {
    /** The message an empty state shows when its caller gives none. */
    public static final String DEFAULT_EMPTY_TEXT = "\u6682\u65e0\u6570\u636e";

    private ComposeEffects() {
    }

    /** A coroutine scope of the composition (rememberCoroutineScope's scope), cancelled when it leaves it. */
    public static EffectScope scope(Composer composer) {
        return new EffectScope(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer));
    }

    /** LaunchedEffect(key, block). */
    @SuppressWarnings("unchecked")
    public static void launchedEffect(Composer composer, Function2 block, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /** DisposableEffect(key1, key2, effect). */
    @SuppressWarnings("unchecked")
    public static void disposableEffect(Object key1, Object key2, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key1, key2, effect, composer, 0);
    }

    /** [text] (or the default message) in the secondary text colour, centred in a box of [modifier]'s size. */
    public static void emptyState(Modifier modifier, String text, Composer composer) {
        String message = text != null ? text : DEFAULT_EMPTY_TEXT;
        Function2<Object, Object, Object> body = (bodyComposer, changed) -> {
            iz2.b(message, null, AppColors.secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextStyleDefaults.bodySmall,
                    (Composer) bodyComposer, 0, 0, 0xFFFA);
            return Unit.INSTANCE;
        };
        SurfaceBridges.contentBox(modifier != null ? modifier : Modifier.Companion, body, composer, 0);
    }
}
