package unnamed;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

/** The shell's prompt action (kind 11): closes the prompt (ShellParts.closePrompt) in the shell's scope. */
public final class VMClickAction implements ClickAction<Object> {
    private final int kind;
    private final CoroutineScope scope;
    private final c53 viewModel;

    public VMClickAction(int kind, CoroutineScope scope, c53 viewModel) {
        this.kind = kind;
        this.scope = scope;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        ShellParts.closePrompt(scope, viewModel);
        return Unit.INSTANCE;
    }
}
