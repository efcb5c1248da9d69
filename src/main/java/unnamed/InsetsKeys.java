package unnamed;

/** The insets modifiers' kinds. */
public final class InsetsKeys {
    public static final InsetsKey PADDING = InsetsKey.PADDING;

    private InsetsKeys() {
    }
}
