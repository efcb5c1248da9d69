package unnamed;

import kotlin.Unit;

/** Writes a dialog's state: opens the new-conversation dialog (5), dismisses it (3), dismisses the delete dialog (4). */
public final class StateToggleLambda extends LambdaBase implements Action0 {
    private final MutableValue state;
    private final int kind;

    public StateToggleLambda(MutableValue state, int kind) {
        super(0);
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(kind == 5 ? Boolean.TRUE : kind == 3 ? Boolean.FALSE : null);
        return Unit.INSTANCE;
    }
}
