package unnamed;

import android.view.KeyEvent;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.InspectableValueKt;

import kotlin.jvm.functions.Function3;

/** Modifier.composed (composed) and a key event's Compose key value (keyIdOf). */
public final class DateParser {
    private DateParser() {
    }

    public static Modifier composed(Modifier modifier, Function3 factory) {
        return ComposedModifierKt.composed(modifier, InspectableValueKt.getNoInspectorInfo(), factory);
    }

    /** The packed Compose Key of an Android key event: its key code in the high 32 bits. */
    public static long keyIdOf(KeyEvent keyEvent) {
        return (long) keyEvent.getKeyCode() << 32;
    }

    /** An ISO-8601 instant ("2026-12-16T10:00:00Z"), or null when the text is not one. */
    public static java.time.Instant parse(String text) {
        try {
            return java.time.Instant.parse(text);
        } catch (java.time.format.DateTimeParseException e) {
            return null;
        }
    }

    /** The packed Compose Key of an Android key event (the same as keyIdOf), as the clickable node names it. */
    public static long keyOf(KeyEvent keyEvent) {
        return keyIdOf(keyEvent);
    }

    /** The Compose KeyEventType of an Android key event: 2 KeyDown, 1 KeyUp, 0 Unknown. */
    public static int typeOf(KeyEvent keyEvent) {
        switch (keyEvent.getAction()) {
            case KeyEvent.ACTION_DOWN:
                return 2;
            case KeyEvent.ACTION_UP:
                return 1;
            default:
                return 0;
        }
    }

    /** Modifier materialization for a layout node (ComposedModifierKt.materializeModifier), as the update dialog calls it. */
    public static Modifier materialize(androidx.compose.runtime.Composer composer, Modifier modifier) {
        return androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** Modifier materialization for a layout node, as the shell's leave-page dialog calls it. */
    public static Modifier x(androidx.compose.runtime.Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** The "nothing emitted yet" marker of a distinct-until-changed collector (EventCollector case 0). */
    public static final Object UNSET = new Object();

    /** The modifier followed by element (SizedDecorations' spacer). */
    public static UiModifier bindSize(androidx.compose.ui.Modifier modifier, androidx.compose.ui.Modifier element) {
        return UiModifier.of(UiModifier.unwrap(modifier).then(element));
    }
}
