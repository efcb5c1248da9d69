package unnamed;

import androidx.compose.runtime.Composer;

/** Reads the window's insets in composition for Kotlin callers that hold the composer (RectShape.windowInsets). */
public final class WindowInsetsReader {
    private WindowInsetsReader() {
    }

    public static WindowInsetsHolder windowInsets(Composer composer) {
        return ChatBridges.windowInsets(composer, 0);
    }
}
