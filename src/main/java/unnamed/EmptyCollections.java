/*
 * Exposes one shared immutable empty raw List constant.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/** The empty list. */
public final class EmptyCollections {
    public static final List LIST = Collections.emptyList();

    private EmptyCollections() {
    }
}
