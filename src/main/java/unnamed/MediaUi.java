package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

/** The full-screen photo preview and the smile icon of the record screens. */
public final class MediaUi {
    private MediaUi() {
    }

    public static IconImage smileIcon() {
        return new IconImage(androidx.compose.material.icons.rounded.FaceKt.getFace(androidx.compose.material.icons.Icons.Rounded.INSTANCE));
    }

    /** The image at [path] (a URL or a local path) over the whole screen, closed by a tap or back. */
    public static void imagePreview(String path, String contentDescription, Function0 onDismiss, Composer composer, int changed) {
        RecordScreenBridges.recordImagePreview(path, contentDescription, () -> {
            onDismiss.invoke();
            return kotlin.Unit.INSTANCE;
        }, composer, 0);
    }
}
