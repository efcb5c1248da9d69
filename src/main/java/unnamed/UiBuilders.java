package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.ContentScale;

import kotlin.jvm.functions.Function1;

/** Compose builders the app's cards, chips and images call through one class; each hands on to the library. */
public final class UiBuilders {
    /** Arrangement.Top. */
    public static final ArrangementSpec topArrangement = new ArrangementSpec(Arrangement.INSTANCE.getTop());

    private UiBuilders() {
    }

    /** Modifier.clip(shape). */
    public static UiModifier clip(Modifier modifier, Shape shape) {
        return UiModifier.of(ClipKt.clip(UiModifier.unwrap(modifier), shape));
    }

    /**
     * Coil's AsyncImage for [renderer]'s model, loader and model equality. The changed flags are the
     * caller's slot layout, not AsyncImage's, so the image compares its arguments itself.
     */
    public static void asyncImage(ImageRenderer renderer, String contentDescription, Modifier modifier, Function1 transform,
            Function1 onState, Alignment alignment, ContentScale contentScale, float alpha, Composer composer, int changed,
            int changed1) {
        ImageBridges.asyncImage(renderer, contentDescription, modifier, transform, onState, alignment, contentScale, alpha, composer, 0);
    }
}
