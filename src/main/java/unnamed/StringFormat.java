package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** String building as the compiler writes it for toString, and other outlined helpers, under the tree's name. */
public final class StringFormat {
    private StringFormat() {
    }

    /** A builder holding the given pieces in order, e.g. the start of "Type(a=..., b=". */
    public static StringBuilder startBuilder(String first, String second, String third, String fourth, String fifth) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        builder.append(fifth);
        return builder;
    }

    /** Appends the value and the closing character and returns the text. */
    public static String appendAndClose(StringBuilder sb, int value, char close) {
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }

    /** The outlined half of Updater.set for the composite key hash: remember it and apply it to the node. */
    public static void applyCompositeKeyHash(int value, Composer composer, int applied, Function2 block) {
        yt.u(value, composer, applied, block);
    }

    /** The same as applyCompositeKeyHash, as StyledBox names it. */
    public static void applyKeyHash(int value, Composer composer, int applied, Function2 block) {
        yt.u(value, composer, applied, block);
    }

    /** One step of a data class's hashCode: seed * multiplier + value. */
    public static int hashStep(int seed, int value, int multiplier) {
        return seed * multiplier + value;
    }

    /** String concatenation of a prefix and a value, as Kotlin compiles "$prefix$value" ("null" for null). */
    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    /** An enum constant's ordinal as the when-mapping reads it: the ordinal itself. */
    public static int ordinal(int ordinal) {
        return ordinal;
    }
}
