package unnamed;

import kotlin.Unit;

/** The menu card's button: accepts a menu not accepted yet or cooked before, cancels an accepted one; busy or started does nothing. */
public final class MenuActionClickLambda extends LambdaBase implements Action0 {
    private final MenuActionState state;
    private final Action0 onAccept;
    private final Action0 onCancel;

    public MenuActionClickLambda(MenuActionState state, Action0 onAccept, Action0 onCancel, int kind) {
        super(0);
        this.state = state;
        this.onAccept = onAccept;
        this.onCancel = onCancel;
    }

    @Override
    public Object invoke() {
        if (state == MenuActionState.IDLE || state == MenuActionState.DONE) {
            onAccept.invoke();
        } else if (state == MenuActionState.ACCEPTED) {
            onCancel.invoke();
        }
        return Unit.INSTANCE;
    }
}
