package unnamed;

import androidx.compose.runtime.MutableState;

/** An import option's click (kinds 2 to 4): the import menu closes, then the option's action runs. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class QueryHandler extends LambdaBase implements ClickAction {
    public final ClickAction action;
    public final MutableState menuExpanded;
    public final int kind;

    public QueryHandler(ClickAction action, MutableState menuExpanded, int kind) {
        super(0);
        this.action = action;
        this.menuExpanded = menuExpanded;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        menuExpanded.setValue(Boolean.FALSE);
        action.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
