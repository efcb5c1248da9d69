package unnamed;

import kotlin.Unit;

/** A user bubble's long press (0) or regenerate button (1): the callback gets the message's id. */
public final class MessageCallbackLambda extends LambdaBase implements Action0 {
    private final Action1 callback;
    private final ChatMessage message;

    public MessageCallbackLambda(Action1 callback, ChatMessage message, int kind) {
        super(0);
        this.callback = callback;
        this.message = message;
    }

    @Override
    public Object invoke() {
        callback.invoke(message.id);
        return Unit.INSTANCE;
    }
}
