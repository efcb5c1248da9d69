package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** The cover placeholder of a recipe without an image: a fill in one of six colours chosen by id. */
public final class ft0 {
    private static final long[] COLORS = {0xFFFFE3D1_00000000L, 0xFFFFEFC7_00000000L, 0xFFE4F3DC_00000000L, 0xFFDDEEFB_00000000L, 0xFFEDE3FA_00000000L, 0xFFFBE0E8_00000000L};

    private ft0() {
    }

    public static void g(int id, int changed, int defaults, Composer composer, Modifier modifier) {
        Modifier base = (defaults & 2) != 0 || modifier == null ? Modifier.Companion : modifier;
        long color = COLORS[Math.floorMod(id, COLORS.length)];
        BoxKt.Box(ComposeBridges.background(SizeKt.fillMaxSize(base, 1.0F), color, k51.h), composer, 0);
    }
}
