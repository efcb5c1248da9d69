package unnamed;

import kotlin.Unit;

/** The keyboard's send key: the same as tapping the send button. */
public final class ImeActionLambda extends LambdaBase implements Action1 {
    private final Action0 onSend;

    public ImeActionLambda(Action0 onSend, int kind) {
        super(1);
        this.onSend = onSend;
    }

    @Override
    public Object invoke(Object scope) {
        onSend.invoke();
        return Unit.INSTANCE;
    }
}
