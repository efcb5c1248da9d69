package unnamed;

import kotlin.jvm.functions.Function0;

/** A node's click callback (a Kotlin () -> Unit) as the tree's clickable nodes hold it. */
public class ClickHandler implements Function0<Object> {
    public final Function0 action;

    public ClickHandler(Function0 action) {
        this.action = action;
    }

    @Override
    public Object invoke() {
        return action.invoke();
    }
}
