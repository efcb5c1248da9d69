/*
 * Static helpers that build Compose modifier chains for backgrounds, clicks, hover, focus,
 * scrolling, and a key-event check. Several helpers take an int mask in which a set bit means the
 * caller left a parameter at its default. In that case the helper substitutes the default (a
 * rectangle shape, enabled true, a null label or action) before delegating to ComposeBridges or
 * appending a foundation element with then. e funnels into d, so both clickable paths share one
 * builder. The UiModifier overloads unwrap to the Modifier versions and rewrap the result with
 * UiModifier.of.
 */
package androidx.compose.foundation;

import android.view.KeyEvent;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.gestures.ScrollableState;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;

import unnamed.ComposeBridges;
import unnamed.DateParser;
import unnamed.KeyCodes;

public abstract class a {
    /**
     * Bit 2 of mask overrides the shape argument. For example, mask 2 with a rounded shape still
     * paints a rectangle, while mask 0 keeps the caller's shape.
     */
    public static Modifier a(Modifier receiver, Brush brush, Shape shape, int mask) {
        if ((mask & 2) != 0) {
            shape = RectangleShapeKt.getRectangleShape();
        }
        return ComposeBridges.background(receiver, brush, shape);
    }

    public static final unnamed.UiModifier b(Modifier receiver, long color, Shape shape) {
        return ComposeBridges.background(receiver, color, shape);
    }

    /**
     * The receiver comes second here, unlike in b, and the shape is always the rectangle, so
     * c(color, m) builds the same thing as b(m, color, rectangle).
     */
    public static Modifier c(long color, Modifier receiver) {
        return b(receiver, color, RectangleShapeKt.getRectangleShape());
    }

    /**
     * Bit 4 forces enabled to true whatever was passed. This path never carries a click label,
     * because d is always called with null for it.
     */
    public static Modifier e(Modifier modifier, MutableInteractionSource interactionSource, Indication indication, boolean enabled, Function0 onClick, int mask) {
        if ((mask & 4) != 0) {
            enabled = true;
        }
        return d(modifier, interactionSource, indication, enabled, null, onClick);
    }

    /**
     * Bit 2 drops any supplied label, so mask 2 with label "x" builds an unlabelled clickable.
     */
    public static Modifier f(Modifier receiver, String label, Function0 action, int mask) {
        if ((mask & 2) != 0) {
            label = null;
        }
        return ComposeBridges.clickable(receiver, label, action);
    }

    /**
     * Bit 64 nulls optionalAction. No other mask bit changes anything here.
     */
    public static Modifier g(Modifier receiver, MutableInteractionSource chatProcessor, Function0 optionalAction, Function0 onClick, int mask) {
        if ((mask & 64) != 0) {
            optionalAction = null;
        }
        return ComposeBridges.combinedClickable(receiver, chatProcessor, optionalAction, onClick);
    }

    /**
     * The HoverableElement is appended after everything already in the receiver and reports hover
     * through the given source.
     */
    public static Modifier i(Modifier receiver, MutableInteractionSource chatProcessor) {
        return receiver.then(new HoverableElement(chatProcessor));
    }

    public static final Modifier d(Modifier receiver, MutableInteractionSource interactionSource, Indication indication, boolean enabled, String onClickLabel, Function0 onClick) {
        // The clickable is built on an empty Modifier.Companion and then appended, so it sits
        // after the receiver's existing elements.
        Modifier clickElement = ComposeBridges.clickable(Modifier.Companion, interactionSource, indication, enabled, onClickLabel, onClick);
        return receiver.then(clickElement);
    }

    public static final Modifier h(Modifier receiver, boolean enabled, MutableInteractionSource interactionSource) {
        // When enabled is false, then(Modifier.Companion) adds nothing and the receiver's chain is
        // returned as it was.
        return receiver.then(enabled ? new FocusableElement(interactionSource) : Modifier.Companion);
    }

    /**
     * Returns true when the event's key id matches any of the four KeyCodes keys. The first three
     * checks short-circuit, and the fourth decides the result only when none of them match.
     */
    public static final boolean j(KeyEvent keyEvent) {
        long keyId = DateParser.keyIdOf(keyEvent);
        int ignored = KeyCodes.NONE;
        if (!KeyCodes.matches(keyId, KeyCodes.primaryKey) && !KeyCodes.matches(keyId, KeyCodes.secondaryKey) && !KeyCodes.matches(keyId, KeyCodes.tertiaryKey)) {
            return KeyCodes.matches(keyId, KeyCodes.quaternaryKey);
        }
        return true;
    }

    /**
     * The scroll-size modifier is applied before the scrolling element. Only Orientation.Vertical
     * gets the vertical size, and every other value falls through to horizontal.
     */
    public static Modifier k(Modifier receiver, ScrollableState scrollState, Orientation schedulerRef, boolean enabled, FlingBehavior scrollBounds, MutableInteractionSource chatProcessor, boolean reversed, OverscrollEffect overscrollController) {
        // The clip is built on a fresh Modifier.Companion, so it lands between the receiver and
        // the scrolling element rather than wrapping either.
        Modifier containerScrollSize = schedulerRef == Orientation.Vertical ? ClipScrollableContainerKt.clipScrollableContainer(Modifier.Companion, Orientation.Vertical) : ClipScrollableContainerKt.clipScrollableContainer(Modifier.Companion, Orientation.Horizontal);
        // The argument scrollBounds is what fills the ScrollingContainerElement slot after enabled
        // and reversed, and the two slots after the interaction source are fixed at null and
        // false.
        return receiver.then(containerScrollSize).then(new ScrollingContainerElement(scrollState, schedulerRef, enabled, reversed, scrollBounds, chatProcessor, null, false, overscrollController));
    }

    /** a(...) for a {@link unnamed.UiModifier} receiver, kept a UiModifier. */
    public static unnamed.UiModifier a(unnamed.UiModifier receiver, Brush brush, Shape shape, int mask) {
        // Casting to Modifier routes the call to the mask-handling overload above, and its result
        // is wrapped again.
        return unnamed.UiModifier.of(a((Modifier) receiver, brush, shape, mask));
    }

    /** b(...) for a {@link unnamed.UiModifier} receiver, kept a UiModifier. */
    public static unnamed.UiModifier b(unnamed.UiModifier receiver, long color, Shape shape) {
        return unnamed.UiModifier.of(b((Modifier) receiver, color, shape));
    }

    /**
     * k(...) for a lazy list section (state, {@link unnamed.ScrollAxis}, fling behaviour): the section's lazy list
     * scrolls itself, so the receiver is handed on with the settings kept beside it.
     */
    public static unnamed.ScrollSettings k(Modifier receiver, unnamed.SectionState state, unnamed.ScrollAxis axis, boolean enabled,
            FlingBehavior flingBehavior, androidx.compose.foundation.interaction.InteractionSource interactionSource, boolean reversed,
            OverscrollEffect overscrollEffect) {
        // No scroll modifier is chained here. The receiver goes into ScrollSettings unchanged,
        // next to the fling behavior, the enabled flag and the overscroll effect.
        return new unnamed.ScrollSettings(receiver, flingBehavior, enabled, overscrollEffect);
    }

    /** A gradient background, the brush as the chat screen holds it. */
    public static unnamed.UiModifier a(Modifier receiver, unnamed.LinearGradientBrush brush, Shape shape, int mask) {
        // The mask test is inlined: bit 2 picks the rectangle, and otherwise the given shape is
        // used. The brush's value field, not the wrapper, reaches the background.
        return ComposeBridges.background(receiver, brush.value, (mask & 2) != 0 ? RectangleShapeKt.getRectangleShape() : shape);
    }
}
