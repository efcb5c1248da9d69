package unnamed;

import kotlin.Unit;

/**
 * The recipe list's pull-to-refresh (vm::refresh as the screen builds it; ActionDispatchTask's kind 22, whose class is not
 * in the build yet): the list reloads from page 0 with the pull indicator, unless a refresh is already running.
 */
public final class PullRefreshAction extends FunctionRef implements ClickAction {
    public PullRefreshAction(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int kind) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke() {
        RecipeSearchViewModel search = (RecipeSearchViewModel) receiver;
        if (!(Boolean) search.refreshing.getValue()) {
            search.load(LoadMode.Refresh);
        }
        return Unit.INSTANCE;
    }
}
