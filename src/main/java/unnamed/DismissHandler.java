package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The add dialog's keyboard action (kind 1): runs the dialog's confirm action. */
public final class DismissHandler implements Function1 {
    public final kotlin.jvm.functions.Function0 action;
    public final int kind;

    public DismissHandler(kotlin.jvm.functions.Function0 action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object keyboardActionScope) {
        action.invoke();
        return Unit.INSTANCE;
    }
}
