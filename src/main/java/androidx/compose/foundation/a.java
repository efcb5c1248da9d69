package androidx.compose.foundation;

import android.view.KeyEvent;

import unnamed.ComposeUtils2;
import unnamed.ClickAction;
import unnamed.OverscrollController;
import unnamed.ChatProcessor;
import unnamed.DateParser;
import unnamed.AlignmentCompanion;
import unnamed.Brush;
import unnamed.ClickSemantics;
import unnamed.Indication;
import unnamed.KeyCodes;
import unnamed.Modifier;
import unnamed.ModifierCompanion;
import unnamed.ScrollBounds;
import unnamed.ScrollDefaults;
import unnamed.ScrollState;
import unnamed.SchedulerRef;
import unnamed.IndicationNodeFactory;
import unnamed.SharedUtils;
import unnamed.Shape;

public abstract class a {
    /**
     * Bit 2 of mask means the shape argument was omitted, so SharedUtils.defaultOffset replaces
     * it. A brush background passes 0L as its color.
     */
    public static Modifier a(Modifier receiver, Brush brush, Shape shape, int mask) {
        if ((mask & 2) != 0) {
            shape = SharedUtils.defaultOffset;
        }
        return receiver.then(new BackgroundElement(0L, brush, shape, 1));
    }

    /**
     * A solid-color background. The brush is null here, so the color is what gets drawn.
     */
    public static final Modifier b(Modifier receiver, long color, Shape shape) {
        return receiver.then(new BackgroundElement(color, null, shape, 2));
    }

    public static Modifier c(long color, Modifier receiver) {
        return b(receiver, color, SharedUtils.defaultOffset);
    }

    /**
     * Bit 4 of mask means enabled was omitted, so it defaults to true. This overload never passes
     * a click label.
     */
    public static Modifier e(Modifier modifier, ChatProcessor interactionSource, Indication indication, boolean enabled, ClickAction onClick, int mask) {
        if ((mask & 4) != 0) {
            enabled = true;
        }
        return d(modifier, interactionSource, indication, enabled, null, onClick);
    }

    /**
     * Bit 2 of mask drops the label. The semantics are always built with the first argument true.
     */
    public static Modifier f(Modifier receiver, String label, ClickAction action, int mask) {
        if ((mask & 2) != 0) {
            label = null;
        }
        return DateParser.composed(receiver, new ClickSemantics(true, label, action));
    }

    /**
     * Bit 64 of mask means optionalAction was omitted, so it becomes null. onClick is always
     * required.
     */
    public static Modifier g(Modifier receiver, ChatProcessor chatProcessor, ClickAction optionalAction, ClickAction onClick, int mask) {
        if ((mask & 64) != 0) {
            optionalAction = null;
        }
        return receiver.then(new CombinedClickableElement(onClick, optionalAction, chatProcessor));
    }

    public static Modifier i(Modifier receiver, ChatProcessor chatProcessor) {
        return receiver.then(new HoverableElement(chatProcessor));
    }

    /**
     * There are four cases. A node-factory indication goes straight into the clickable element. A
     * null indication adds no indication at all. Any other indication with a source gets c.a
     * applied before the clickable, and both share that source. Without a source, b builds one per
     * composition so the indication and the click still observe the same interactions.
     */
    public static final Modifier d(Modifier receiver, ChatProcessor interactionSource, Indication indication, boolean enabled, String onClickLabel, ClickAction onClick) {
        Modifier clickElement = indication instanceof IndicationNodeFactory ? new ClickableElement(interactionSource, (IndicationNodeFactory) indication, enabled, onClickLabel, onClick) : indication == null ? new ClickableElement(interactionSource, null, enabled, onClickLabel, onClick) : interactionSource != null ? c.a(interactionSource, indication).then(new ClickableElement(interactionSource, null, enabled, onClickLabel, onClick)) : DateParser.composed(ModifierCompanion.EMPTY, new b(indication, enabled, onClickLabel, onClick));
        return receiver.then(clickElement);
    }

    /**
     * When disabled this adds nothing. The interaction source is then unused.
     */
    public static final Modifier h(Modifier receiver, boolean enabled, ChatProcessor interactionSource) {
        return receiver.then(enabled ? new FocusableElement(interactionSource) : ModifierCompanion.EMPTY);
    }

    /**
     * True when the event's key matches any of the four KeyCodes keys, otherwise false.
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
     * The scroll-size modifier is applied before the scrolling element. Only SchedulerRef.Vertical
     * gets the vertical size, and every other value falls through to horizontal.
     */
    public static Modifier k(Modifier receiver, ScrollState scrollState, SchedulerRef schedulerRef, boolean enabled, ScrollBounds scrollBounds, ChatProcessor chatProcessor, boolean reversed, OverscrollController overscrollController) {
        Modifier containerScrollSize = schedulerRef == SchedulerRef.Vertical ? ComposeUtils2.applyScrollSize(ModifierCompanion.EMPTY, ScrollDefaults.VERTICAL) : ComposeUtils2.applyScrollSize(ModifierCompanion.EMPTY, AlignmentCompanion.HORIZONTAL);
        return receiver.then(containerScrollSize).then(new ScrollingContainerElement(overscrollController, scrollBounds, chatProcessor, schedulerRef, scrollState, enabled, reversed));
    }
}
