package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

import unnamed.ComposeBridges;

/**
 * Size, padding and offset modifiers of foundation-layout (SizeKt, PaddingKt, OffsetKt) under the
 * tree's letters. Dp arguments are plain floats.
 */
public final class a {
    /** Modifier.fillMaxSize(). */
    public static final Modifier c = FillElement.Companion.size(1.0F);

    private a() {
    }

    /** fillMaxWidth(fraction). */
    public static Modifier f(Modifier modifier, float fraction) {
        return ComposeBridges.fillMaxWidth(modifier, fraction);
    }

    /** height(height). */
    public static Modifier h(Modifier modifier, float height) {
        return ComposeBridges.height(modifier, height);
    }

    /** offset(x, y). */
    public static Modifier l(Modifier modifier, float x, float y) {
        return ComposeBridges.offset(modifier, x, y);
    }

    /** padding(all). */
    public static Modifier n(Modifier modifier, float all) {
        return ComposeBridges.padding(modifier, all);
    }

    /** padding(horizontal, vertical). */
    public static Modifier o(Modifier modifier, float horizontal, float vertical) {
        return ComposeBridges.padding(modifier, horizontal, vertical);
    }

    /** padding(start, top, end, bottom). */
    public static Modifier q(Modifier modifier, float start, float top, float end, float bottom) {
        return ComposeBridges.padding(modifier, start, top, end, bottom);
    }

    /** padding(start, top, end, bottom) where bits 1, 2, 4 and 8 of defaults leave a side at 0. */
    public static Modifier r(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return ComposeBridges.padding(modifier, (defaults & 1) != 0 ? 0.0F : start, (defaults & 2) != 0 ? 0.0F : top,
                (defaults & 4) != 0 ? 0.0F : end, (defaults & 8) != 0 ? 0.0F : bottom);
    }

    /** size(size). */
    public static Modifier t(Modifier modifier, float size) {
        return ComposeBridges.size(modifier, size);
    }

    /** width(width). */
    public static Modifier x(Modifier modifier, float width) {
        return ComposeBridges.width(modifier, width);
    }

    /** padding(horizontal, vertical) where bits 1 and 2 of defaults leave a side at 0. */
    public static Modifier p(Modifier modifier, float horizontal, float vertical, int defaults) {
        return ComposeBridges.padding(modifier, (defaults & 1) != 0 ? 0.0F : horizontal, (defaults & 2) != 0 ? 0.0F : vertical);
    }

    /** fillMaxWidth() (fraction 1). */
    public static Modifier g(Modifier modifier) {
        return ComposeBridges.fillMaxWidth(modifier, 1.0F);
    }
}
