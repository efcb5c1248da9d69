package unnamed;

import android.view.KeyEvent;

/**
 * The keys that click a focused clickable (Compose's Key values, packed as key code << 32):
 * DirectionCenter, Enter, Spacebar and NumPadEnter.
 */
public final class KeyCodes {
    public static final int NONE = 0;
    public static final long primaryKey = (long) KeyEvent.KEYCODE_DPAD_CENTER << 32;
    public static final long secondaryKey = (long) KeyEvent.KEYCODE_ENTER << 32;
    public static final long tertiaryKey = (long) KeyEvent.KEYCODE_SPACE << 32;
    public static final long quaternaryKey = (long) KeyEvent.KEYCODE_NUMPAD_ENTER << 32;

    private KeyCodes() {
    }

    public static boolean matches(long key, long other) {
        return key == other;
    }
}
