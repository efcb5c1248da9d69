package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** Kotlin's null-safe equality, under the tree's name. */
public final class StringEquals {
    private StringEquals() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean valuesEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean matches(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** A page's title bar: a back button that runs onBack, then the title. */
    public static void sectionTitle(String title, Function0 onBack, Composer composer, int changed) {
        ComposeBridges.sectionTitle(title, onBack, composer, 0);
    }

    /** foundation's BasicText for an AnnotatedString (overflow given by its TextOverflow value), as a restart block replays it. */
    public static void basicText(AnnotatedString text, Modifier modifier, TextStyle style, Function1 onTextLayout, int overflow,
            boolean softWrap, int maxLines, int minLines, Map inlineContent, Composer composer, int changed) {
        ComposeBridges.basicText(text, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines, inlineContent,
                composer, changed);
    }

    /** BasicText's older overload (no colour), which hands on to the same BasicText. */
    public static void basicTextLegacy(AnnotatedString text, Modifier modifier, TextStyle style, Function1 onTextLayout,
            int overflow, boolean softWrap, int maxLines, int minLines, Map inlineContent, Composer composer, int changed) {
        ComposeBridges.basicText(text, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines, inlineContent,
                composer, changed);
    }

    /** The pen of the CUSTOM feeling chip. */
    public static OptionStyle customIcon() {
        return new OptionStyle(androidx.compose.material.icons.rounded.EditKt.getEdit(androidx.compose.material.icons.Icons.Rounded.INSTANCE));
    }

    /** A form section's title with its hint beside it (e.g. "必填 · 最多 200 字"). */
    public static void sectionHeader(String title, String hint, Composer composer, int changed) {
        RecordScreenBridges.recordSectionHeader(title, hint, composer, 0);
    }

    /** Whether the remembered value equals the int (a layout node's compound key hash). */
    public static boolean valueEquals(Object value, int number) {
        return Intrinsics.areEqual(value, Integer.valueOf(number));
    }

    /** valueEquals, as the shell's leave-page dialog names it. */
    public static boolean n(Object value, int number) {
        return valueEquals(value, number);
    }
}
