package unnamed;

import kotlin.Unit;

import top.belvira.eawa.data.dto.CookingPlanResponse;

/** A cooking records card's click: hands its plan to the list's onClick. The tree makes only kind 2. */
public final class PlanClickHandler implements ClickAction {
    public final ContinuationFunction onClick;
    public final CookingPlanResponse plan;
    public final int kind;

    public PlanClickHandler(ContinuationFunction onClick, CookingPlanResponse plan, int kind) {
        this.onClick = onClick;
        this.plan = plan;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onClick.invoke(plan);
        return Unit.INSTANCE;
    }
}
