package unnamed;

import android.view.KeyEvent;

/** Compose's KeyEvent for Java callers: the Android key event it wraps. */
public final class KeyEventWrapper {
    public final KeyEvent event;

    public KeyEventWrapper(KeyEvent event) {
        this.event = event;
    }
}
