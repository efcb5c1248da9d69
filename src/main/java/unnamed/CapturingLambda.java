package unnamed;

import kotlin.Unit;

/**
 * A callback with what it captured: a dish tap (4: the dish's recipe id to the callback), the delete dialog's confirm
 * (5: the view model deletes the message, the dialog closes with it), the history panel's side effect (6: the last
 * state that is not closed is kept, so the panel shows it while it slides out).
 */
public final class CapturingLambda extends LambdaBase implements Action0 {
    private final int kind;
    private final Object first;
    private final Object second;

    public CapturingLambda(int kind, Object first, Object second) {
        super(0);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 4:
                ((Action1) first).invoke(((MenuDish) second).id);
                break;
            case 5:
                ((ChatState) first).deleteMessage((String) second);
                break;
            default:
                if (!(first instanceof HistoryClosed)) {
                    ((MutableValue) second).setValue(first);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
