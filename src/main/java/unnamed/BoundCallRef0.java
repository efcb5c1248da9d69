package unnamed;

import kotlin.Unit;

/** A bound reference to a ChatState method without arguments, by kind. */
public final class BoundCallRef0 extends FunctionRef implements Action0 {
    private final int kind;

    public BoundCallRef0(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ChatState viewModel = (ChatState) this.receiver;
        switch (kind) {
            case 4:
                viewModel.openHistory();
                break;
            case 5:
                viewModel.retryLoad();
                break;
            case 6:
                viewModel.regenerateBatch();
                break;
            case 7:
                viewModel.loadOlder();
                break;
            case 8:
                viewModel.reconnect();
                break;
            case 9:
                viewModel.closeHistory();
                break;
            case 10:
                viewModel.loadMoreHistory();
                break;
            default:
                viewModel.startNewConversation();
                break;
        }
        return Unit.INSTANCE;
    }
}
