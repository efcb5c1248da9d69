package unnamed;

import androidx.emoji2.text.EmojiCompat;

/** EmojiCompat's configured check, as EmojiEditTextWrapper names it. */
public final class wj0 {
    private wj0() {
    }

    public static boolean d() {
        return EmojiCompat.isConfigured();
    }
}
