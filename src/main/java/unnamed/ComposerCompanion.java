package unnamed;

import androidx.compose.runtime.Composer;

/**
 * The composer's companion as the tree reads it: the sentinel an empty remembered slot holds
 * (Composer.Companion.getEmpty()), under each of the names the tree gives it.
 */
public final class ComposerCompanion {
    private ComposerCompanion() {
    }

    public static final Object EMPTY = Composer.Companion.getEmpty();
    public static final Object Empty = EMPTY;
    public static final Object empty = EMPTY;
    public static final Object a = EMPTY;
}
