package unnamed;

/** String templates of a prefix, an int and a suffix, as Kotlin compiles "$prefix$value$suffix". */
public final class TextJoin {
    private TextJoin() {
    }

    public static String concat(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }
}
