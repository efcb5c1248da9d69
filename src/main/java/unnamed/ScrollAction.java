package unnamed;

import kotlin.jvm.functions.Function0;

/** A node's scroll range (Compose's ScrollAxisRange) as the tree reads it: value gives the current scroll offset. */
public final class ScrollAction {
    public final Function0 value;

    public ScrollAction(Function0 value) {
        this.value = value;
    }
}
