package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** The frame of RecipeEditorViewModel.restoreDraft's state machine: its label, the result and the draft read. */
public final class RestoreDraftContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Object cached;
    public final RecipeEditorViewModel viewModel;

    public RestoreDraftContinuation(RecipeEditorViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit of label marks a resumption, so restoreDraft continues where it stopped.
        this.label |= Integer.MIN_VALUE;
        return RecipeEditorViewModel.restoreDraft(this.viewModel, this);
    }
}
