package unnamed;

import kotlin.Unit;

/** The back handler's launched effect: keeps the back-press callback's enabled flag in step with [enabled]. */
public final class EnableCallbackEffect extends ContentLambda {
    public final CallbackHolder callback;
    public final boolean enabled;

    public EnableCallbackEffect(CallbackHolder callback, boolean enabled, Object continuation) {
        super(null, 2);
        this.callback = callback;
        this.enabled = enabled;
    }

    /** (scope, continuation): sets the flag; nothing suspends. */
    @Override
    public Object invoke(Object scope, Object continuation) {
        callback.setEnabled(enabled);
        return Unit.INSTANCE;
    }
}
