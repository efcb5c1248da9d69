package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

/** LaunchedEffect (j), and the hero's index modifier (G). */
public final class el {
    private el() {
    }

    /**
     * The tree's only caller passes the hero card's index; what it did with it is not in the tree,
     * so the modifier is returned as it is.
     */
    public static Modifier G(Modifier modifier, int index) {
        return modifier;
    }

    public static void j(Composer composer, Function2 block, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }
}
