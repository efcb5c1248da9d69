package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

import unnamed.ChatBridges;
import unnamed.ComposeBridges;
import unnamed.PaddingValuesSpec;
import unnamed.UiModifier;

/**
 * Size, padding and offset modifiers of foundation-layout (SizeKt, PaddingKt, OffsetKt) under the
 * tree's letters. Dp arguments are plain floats.
 */
public final class a {
    /** Modifier.fillMaxSize(). */
    public static final unnamed.FillElement c = new unnamed.FillElement(FillElement.Companion.size(1.0F));

    private a() {
    }

    /** fillMaxWidth(fraction). */
    public static UiModifier f(Modifier modifier, float fraction) {
        return UiModifier.of(ComposeBridges.fillMaxWidth(modifier, fraction));
    }

    /** height(height). */
    public static UiModifier h(Modifier modifier, float height) {
        return UiModifier.of(ComposeBridges.height(modifier, height));
    }

    /** offset(x, y). */
    public static UiModifier l(Modifier modifier, float x, float y) {
        return UiModifier.of(ComposeBridges.offset(modifier, x, y));
    }

    /** padding(all). */
    public static UiModifier n(Modifier modifier, float all) {
        return UiModifier.of(ComposeBridges.padding(modifier, all));
    }

    /** padding(horizontal, vertical). */
    public static UiModifier o(Modifier modifier, float horizontal, float vertical) {
        return UiModifier.of(ComposeBridges.padding(modifier, horizontal, vertical));
    }

    /** padding(start, top, end, bottom). */
    public static UiModifier q(Modifier modifier, float start, float top, float end, float bottom) {
        return UiModifier.of(ComposeBridges.padding(modifier, start, top, end, bottom));
    }

    /** padding(start, top, end, bottom) where bits 1, 2, 4 and 8 of defaults leave a side at 0. */
    public static UiModifier r(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return UiModifier.of(ComposeBridges.padding(modifier, (defaults & 1) != 0 ? 0.0F : start, (defaults & 2) != 0 ? 0.0F : top,
                (defaults & 4) != 0 ? 0.0F : end, (defaults & 8) != 0 ? 0.0F : bottom));
    }

    /** size(size). */
    public static UiModifier t(Modifier modifier, float size) {
        return UiModifier.of(ComposeBridges.size(modifier, size));
    }

    /** width(width). */
    public static UiModifier x(Modifier modifier, float width) {
        return UiModifier.of(ComposeBridges.width(modifier, width));
    }

    /** padding(horizontal, vertical) where bits 1 and 2 of defaults leave a side at 0. */
    public static UiModifier p(Modifier modifier, float horizontal, float vertical, int defaults) {
        return UiModifier.of(ComposeBridges.padding(modifier, (defaults & 1) != 0 ? 0.0F : horizontal, (defaults & 2) != 0 ? 0.0F : vertical));
    }

    /** widthIn(max = max). */
    public static UiModifier y(Modifier modifier, float max) {
        return ChatBridges.widthIn(modifier, max);
    }

    /** offset { }: offset gives the packed IntOffset for the Density. */
    public static UiModifier k(Modifier modifier, Function1 offset) {
        return ChatBridges.offset(modifier, offset);
    }

    /** PaddingValues(top, bottom): bits 1 and 4 of defaults leave start and end at 0. */
    public static PaddingValuesSpec c(float top, float bottom, int defaults) {
        return new PaddingValuesSpec(0.0F, top, 0.0F, bottom);
    }

    /** fillMaxWidth() (fraction 1). */
    public static Modifier g(Modifier modifier) {
        return ComposeBridges.fillMaxWidth(modifier, 1.0F);
    }

    /** size(width, height). */
    public static UiModifier u(Modifier modifier, float width, float height) {
        return UiModifier.of(ComposeBridges.size(UiModifier.unwrap(modifier), width, height));
    }

    /** PaddingValues(0 dp) on every side (bit 0 of defaults: the default, 0), as the record's photo row takes it. */
    public static unnamed.GridSpec a(int defaults) {
        return new unnamed.GridSpec(ComposeBridges.paddingValues(0.0F, 0.0F, 0.0F, 0.0F));
    }
}
