package unnamed;

import coil.compose.AsyncImagePainter;
import kotlin.jvm.functions.Function1;

/** The painter-state transform image composables use unless told otherwise (AsyncImagePainter.DefaultTransform). */
public final class UploadStore {
    public static final Function1 defaultState = AsyncImagePainter.Companion.getDefaultTransform();

    private UploadStore() {
    }
}
