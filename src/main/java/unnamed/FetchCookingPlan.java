/*
 * Navigates to the cooking plan route formed from "cooking/plan/" and a plan id, as a two-argument
 * suspend lambda. Its two constructors take the same values in swapped order and fix a case index.
 * create rebuilds an instance with the same case and captured values, invoke builds such a copy
 * and runs its invokeSuspend at once, and invokeSuspend does the navigation.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class FetchCookingPlan extends SuspendLambdaBase implements SuspendFunction2<Object, Object, Object> {
    /**
     * 0 when built through the (planId, repo) constructor, 1 through the (repo, planId) one; the
     * only difference in behaviour is the null check in invokeSuspend.
     */
    public final int caseIndex;
    public final AppNavigator repo;
    public final Long planId;

    public FetchCookingPlan(AppNavigator repo, Long planId, Continuation continuation) {
        super(2, continuation);
        this.caseIndex = 1;
        this.repo = repo;
        this.planId = planId;
    }

    public FetchCookingPlan(Long planId, AppNavigator repo, Continuation continuation) {
        super(2, continuation);
        this.caseIndex = 0;
        this.planId = planId;
        this.repo = repo;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        int caseIndex = this.caseIndex;
        Long planId = this.planId;
        AppNavigator navigator = this.repo;
        switch (caseIndex) {
            case 0:
                return new FetchCookingPlan(planId, navigator, continuation);
            default:
                return new FetchCookingPlan(navigator, planId, continuation);
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        int caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        // Returns Unit whatever the copy's invokeSuspend returns.
        switch (caseIndex) {
            case 0:
                ((FetchCookingPlan) create(continuation, coroutineScope)).invokeSuspend(unit);
                return unit;
            default:
                ((FetchCookingPlan) create(continuation, coroutineScope)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        Long planId = this.planId;
        AppNavigator navigator = this.repo;
        switch (caseIndex) {
            case 0:
                ComposeUiUtils.throwIfFailed(result);
                // Case 0 skips navigation for a null id, whereas case 1 below builds the route
                // without checking.
                if (planId != null) {
                    AppNavigator.navigate(navigator, StringFormat.concat("cooking/plan/", planId), null, 6);
                }
                return unit;
            default:
                ComposeUiUtils.throwIfFailed(result);
                AppNavigator.navigate(navigator, StringFormat.concat("cooking/plan/", planId), null, 6);
                return unit;
        }
    }
}
