package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The add dialog's confirm button (kind 0): runs the dialog's confirm action. */
public final class ConfirmHandler implements Function0 {
    public final Function0 action;
    public final int kind;

    public ConfirmHandler(Function0 action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        action.invoke();
        return Unit.INSTANCE;
    }
}
