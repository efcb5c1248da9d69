/*
 * A zero-argument click action whose actionId picks one operation on the captured ScreenHost. The
 * operations are dismissing the screen, dismissing a dialog, navigating back, sending an event for
 * the current item, hiding the keyboard or cancelling a timer, and setting the loading or enabled
 * flag.
 */
package unnamed;

import kotlin.Unit;

public final class ScreenActionDispatcher extends LambdaBase implements ClickAction {
    public final int actionId;
    public final ScreenHost owner;

    public ScreenActionDispatcher(ScreenHost owner, int i) {
        super(0);
        this.actionId = i;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        Unit unit = Unit.INSTANCE;
        ScreenHost scope = owner;

        // Case 0 and the default both dismiss the screen and return Unit; every other case returns
        // Boolean.TRUE.
        switch (actionId) {
            case 0:
                SharedFlows.dismissScreen(scope);
                return unit;
            case 1:
                scope.screen.dismissDialog();
                return Boolean.TRUE;
            case 2:
                scope.screen.navigateBack();
                return Boolean.TRUE;
            case 3:
                SessionEntry entry = scope.session;
                // The item id is read at click time, so the event carries whichever item the host
                // holds when clicked.
                int itemId = scope.item.id;
                entry.events.send(new ActionEvent(itemId));
                return Boolean.TRUE;
            case 4:
                SessionEntry session = scope.session;
                TimerHandle handle = scope.timer;
                // An inactive session cancels the timer instead of touching the keyboard; an
                // active one hides the keyboard only when a callback is set.
                if (!session.isActive()) {
                    TimerHandle.cancel(handle);
                } else {
                    KeyboardAccess callback = session.callback;
                    if (callback != null) {
                        ((KeyboardController) callback).hide();
                    }
                }
                return Boolean.TRUE;
            case 5:
                scope.screen.setLoading(true);
                return Boolean.TRUE;
            case 6:
                scope.screen.setEnabled(true);
                return Boolean.TRUE;
            default:
                SharedFlows.dismissScreen(scope);
                return unit;
        }
    }
}
