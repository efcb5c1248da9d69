package unnamed;

import kotlin.Unit;

/** Kotlin's Unit under the tree's name (k53.a). */
public final class k53 {
    public static final Unit a = Unit.INSTANCE;

    private k53() {
    }
}
