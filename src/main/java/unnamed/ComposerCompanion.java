package unnamed;

/** The Composer companion's value for an empty slot (Composer.Empty), under the tree's name. */
public final class ComposerCompanion {
    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();
    public static final Object Empty = EMPTY;

    private ComposerCompanion() {
    }
}
