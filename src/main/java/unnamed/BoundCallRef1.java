package unnamed;

/**
 * The chat screen's bound reference to a view-model action with one argument: ActionHandler under the screen's name
 * (its label picks the chat action: 4 resend, 5 regenerate an answer, 6 accept a menu, 7 cancel an accepted menu,
 * 8 send, 9 open a conversation).
 */
public final class BoundCallRef1 extends ActionHandler implements Action1 {
    public BoundCallRef1(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int kind) {
        super(arity, receiver, owner, name, signature, flags, unused, kind);
    }
}
