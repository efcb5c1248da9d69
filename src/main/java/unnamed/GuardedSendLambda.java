package unnamed;

import kotlin.Unit;

/**
 * A tap that acts only when [allowed]: the send button (kind 0) sends the draft and clears it; a user bubble (kind 1)
 * resends an undelivered message by id.
 */
public final class GuardedSendLambda extends LambdaBase implements Action0 {
    private final boolean allowed;
    private final Action1 callback;
    private final Object target;
    private final int kind;

    public GuardedSendLambda(boolean allowed, Action1 callback, Object target, int kind) {
        super(0);
        this.allowed = allowed;
        this.callback = callback;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (!allowed) {
            return Unit.INSTANCE;
        }
        if (kind == 0) {
            MutableValue draft = (MutableValue) target;
            callback.invoke(draft.getValue());
            draft.setValue("");
        } else {
            callback.invoke(((ChatMessage) target).id);
        }
        return Unit.INSTANCE;
    }
}
