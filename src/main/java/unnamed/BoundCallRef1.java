package unnamed;

import kotlin.Unit;

/** A bound reference to a ChatState method with one argument, by kind. */
public final class BoundCallRef1 extends FunctionRef implements Action1 {
    private final int kind;

    public BoundCallRef1(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        ChatState viewModel = (ChatState) this.receiver;
        switch (kind) {
            case 4:
                viewModel.resend((String) argument);
                break;
            case 5:
                viewModel.regenerateLast((String) argument);
                break;
            case 6:
                viewModel.acceptMenu((MenuData) argument);
                break;
            case 7:
                viewModel.cancelAcceptedMenu((String) argument);
                break;
            case 9:
                viewModel.openConversation((String) argument);
                break;
            default:
                viewModel.sendMessage((String) argument);
                break;
        }
        return Unit.INSTANCE;
    }
}
