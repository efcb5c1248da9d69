package unnamed;

import kotlin.Unit;

/** The menu card's accept (0: the menu) and cancel (1: the menu's id). */
public final class MenuCallbackLambda extends LambdaBase implements Action0 {
    private final Action1 callback;
    private final MenuData menu;
    private final int kind;

    public MenuCallbackLambda(Action1 callback, MenuData menu, int kind) {
        super(0);
        this.callback = callback;
        this.menu = menu;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        callback.invoke(kind == 0 ? menu : menu.id);
        return Unit.INSTANCE;
    }
}
