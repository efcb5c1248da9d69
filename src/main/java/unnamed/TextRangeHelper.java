package unnamed;

/** TextRange's companion as the text-range helpers touch it (a read that only loads the class). */
public final class TextRangeHelper {
    public static final int marker = 0;

    private TextRangeHelper() {
    }
}
