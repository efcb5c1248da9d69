package unnamed;
import top.belvira.eawa.data.dto.CookingPlanResponse;

import androidx.compose.ui.graphics.ColorKt;

/** A packed Compose Color from a 0xAARRGGBB value (ColorKt.Color(Long)). */
public final class ColorConverter {
    private ColorConverter() {
    }

    public static long toColor(long argb) {
        return ColorKt.Color(argb);
    }

    public static long fromLong(long argb) {
        return ColorKt.Color(argb);
    }

    /** A packed Color from an ARGB value (the favourite chip's border). */
    public static long fromArgb(long argb) {
        return toColor(argb);
    }

    /** ContextCompat.checkSelfPermission: PERMISSION_GRANTED (0) when the app holds the permission. */
    public static int checkSelfPermission(android.content.Context context, String permission) {
        return androidx.core.content.ContextCompat.checkSelfPermission(context, permission);
    }

    /** A cooking records card's state: MARKED when [plan]'s id is among [markedIds]. */
    public static ItemState stateFor(CookingPlanResponse plan, java.util.Set markedIds) {
        return markedIds.contains(plan.getId()) ? ItemState.MARKED : ItemState.PLAIN;
    }

    /** CompositionLocalProvider(value) around the content (the shell's feedback flag around its page). */
    public static void provide(androidx.compose.runtime.ProvidedValue value, Object content, androidx.compose.runtime.Composer composer, int changed) {
        ShellParts.provide(value, content, composer, 0);
    }

    /** SizedDecorations' badge: its content draws it around the shape. */
    public static void drawBadge(BadgeText content, androidx.compose.ui.Alignment alignment,
            androidx.compose.runtime.internal.ComposableLambda shape, androidx.compose.runtime.Composer composer, int changed) {
        content.draw(alignment, shape, composer, changed);
    }
}
