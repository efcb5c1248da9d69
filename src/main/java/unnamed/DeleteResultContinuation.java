package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** The frame of RecipeStateHandler.deleteRecipe's state machine: where it stopped (label) and what it got back. */
public final class DeleteResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final RecipeStateHandler handler;

    public DeleteResultContinuation(RecipeStateHandler handler, Continuation continuation) {
        super(continuation);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit of label marks a resumption, so deleteRecipe continues after its last emit.
        this.label |= Integer.MIN_VALUE;
        return this.handler.deleteRecipe(null, this);
    }
}
