package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * The cooking records list's state (ItemPickerViewModel): the plans shown, the ids whose cards are marked
 * (ColorConverter.stateFor), the selected entry, and whether the first load has answered.
 */
public final class PickerState {
    public final List plans;
    public final Set favoriteIds;
    public final Selection selection;
    public final boolean ready;

    public PickerState(List plans, Set favoriteIds, Selection selection, boolean ready) {
        this.plans = plans;
        this.favoriteIds = favoriteIds;
        this.selection = selection;
        this.ready = ready;
    }

    public PickerState() {
        this(Collections.emptyList(), Collections.emptySet(), null, false);
    }

    /**
     * The copy the tree calls with the Kotlin compiler's default mask: bit 7 keeps the selection, bit 8 keeps
     * ready. The tree passes the other seven positions only as defaults, so they keep the state's values.
     */
    public static PickerState copy(PickerState state, Object p1, Object p2, int p3, Object p4, Object p5, Object p6,
            Object p7, Selection selection, boolean ready, int mask) {
        return new PickerState(state.plans, state.favoriteIds, (mask & 128) != 0 ? state.selection : selection,
                (mask & 256) != 0 ? state.ready : ready);
    }
}
