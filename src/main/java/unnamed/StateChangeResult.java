package unnamed;

import androidx.activity.OnBackPressedDispatcherOwner;

/** The owner of the back-press dispatcher the composition is in (OnBackPressedDispatcherOwner). */
public final class StateChangeResult {
    public final OnBackPressedDispatcherOwner owner;

    public StateChangeResult(OnBackPressedDispatcherOwner owner) {
        this.owner = owner;
    }

    public FutureState dispatcher() {
        return new FutureState(owner.getOnBackPressedDispatcher());
    }
}
