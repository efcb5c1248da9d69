package unnamed;

import kotlin.Unit;

/** The value of a semantics flag that carries none (Disabled's value, Unit). */
public final class EmptyMarker {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private EmptyMarker() {
    }
}
