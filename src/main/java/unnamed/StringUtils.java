package unnamed;

/** String concatenation of prefix, value and suffix (dt1.f), as the chart legend names it. */
public final class StringUtils {
    private StringUtils() {
    }

    public static String concat(String prefix, Object value, String suffix) {
        return dt1.f(prefix, value, suffix);
    }
}
