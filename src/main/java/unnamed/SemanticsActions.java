package unnamed;

import kotlin.jvm.functions.Function2;

/** The semantics actions the tree reads (Compose's SemanticsActions): ScrollByOffset, a suspending scroll by an offset. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class SemanticsActions {
    public static final SemanticsKey ScrollByOffset = new SemanticsKey(
            androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getScrollByOffset(),
            value -> (SuspendFunction2) (offset, continuation) -> ((Function2) value).invoke(offset, continuation));

    private SemanticsActions() {
    }
}
