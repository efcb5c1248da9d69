package unnamed;

import kotlin.jvm.functions.Function0;

/** Semantics click actions. Kind 0 (PressableNode): runs the node's onClick; true, handled. */
public final class ClickInvoker implements Function0<Boolean> {
    private final int kind;
    private final PressableNode node;

    public ClickInvoker(int kind, PressableNode node) {
        this.kind = kind;
        this.node = node;
    }

    @Override
    public Boolean invoke() {
        node.onClick.invoke();
        return Boolean.TRUE;
    }
}
