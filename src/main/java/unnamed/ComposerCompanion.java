package unnamed;

/** The composer's companion: the marker rememberedValue() returns for a slot that holds nothing yet (Composer.Empty). */
public final class ComposerCompanion {
    public static final Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
    public static final Object EMPTY = empty;

    private ComposerCompanion() {
    }

    /** The same marker, as AppHelpers names it. */
    public static final Object Empty = empty;

    /** The same marker, as the leave-page shell names it. */
    public static final Object a = empty;
}
