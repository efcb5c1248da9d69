package unnamed;

/** String concatenation of prefix, value and suffix. */
public final class dt1 {
    private dt1() {
    }

    public static String f(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }
}
