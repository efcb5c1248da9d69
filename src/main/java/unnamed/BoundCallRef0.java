package unnamed;

/**
 * The chat screen's bound reference to a view-model action without arguments: ActionRunner under the screen's name
 * (its kind picks the chat action: 4 open the history, 5 reload, 6 another batch, 7 older messages, 8 reconnect,
 * 9 close the history, 10 read the history again, 11 its next page, 12 a new conversation).
 */
public final class BoundCallRef0 extends ActionRunner implements Action0 {
    public BoundCallRef0(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int kind) {
        super(arity, receiver, owner, name, signature, flags, unused, kind);
    }
}
