package unnamed;

import androidx.compose.runtime.Composer;

/** Composer.Empty: what rememberedValue() gives for a slot nothing was remembered in yet. */
public final class ComposerSentinels {
    public static final Object EMPTY = Composer.Companion.getEmpty();

    private ComposerSentinels() {
    }
}
