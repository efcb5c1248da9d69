package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Placement blocks: empty places nothing. */
public final class PlacementLambdas {
    public static final Function1 empty = scope -> Unit.INSTANCE;

    private PlacementLambdas() {
    }
}
