package unnamed;

/** String helpers that the tree calls through one class. */
public final class StringFormat {
    private StringFormat() {
    }

    /** Appends the value and the closing character and returns the text. */
    public static String appendAndClose(StringBuilder sb, int value, char close) {
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }
}
