package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CookingPlanRemoteDataSource dataSource;

    public RetryContinuation(CookingPlanRemoteDataSource cookingPlanRemoteDataSource, ContinuationImpl continuation) {
        super(continuation);
        this.dataSource = cookingPlanRemoteDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit of label marks this as a resumption, so startPlan continues with result
        // instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.dataSource.startPlan(0L, this);
    }
}
