package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

/** The chat screen's text length, lifecycle effect and loading indicator. */
public final class ChatUiUtils {
    private ChatUiUtils() {
    }

    /** The draft's length as the 500-character limit counts it. */
    public static Integer countChars(String text) {
        return ChatUiModelKt.textLength(text);
    }

    /** LifecycleEventEffect([event]) of the current lifecycle owner. */
    public static void lifecycleEffect(LifecycleEventType event, Object owner, Function0 onEvent, Composer composer, int changed) {
        ChatBridges.lifecycleEffect(event.value, onEvent, composer, 0);
    }

    /** A spinning indicator of [size] dp. */
    public static void loader(LoaderStyle style, float size, Modifier modifier, int frames, long color, long trackColor,
            Composer composer, int changed) {
        ChatBridges.circularProgress(androidx.compose.foundation.layout.a.t(modifier == null ? EmptyModifier.INSTANCE : modifier,
                size), Palette.primary, 3.0F, composer, 0);
    }
}
