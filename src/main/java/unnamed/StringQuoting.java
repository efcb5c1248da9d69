package unnamed;

import kotlinx.serialization.json.internal.StringOpsKt;

/** JSON string quoting that the tree calls through one class; it hands on to kotlinx.serialization's. */
public final class StringQuoting {
    private StringQuoting() {
    }

    /** Appends value as a quoted JSON string, escaping quotes, backslashes and control characters. */
    public static void appendQuoted(StringBuilder sb, String value) {
        StringOpsKt.printQuoted(sb, value);
    }
}
