package unnamed;

public final class PassThroughSuspend extends ContinuationBase {
    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if result carries a failure. Otherwise it returns result unchanged.
        ComposeUiUtils.throwIfFailed(result);
        return result;
    }

    public PassThroughSuspend(Continuation completion, ImportCollector context) {
        super(completion, context);
    }
}
