package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function6;

/**
 * The menu-status combine step as a suspend function of five values (statuses already set per menu, cooking plans,
 * menu ids, recipe ids per menu, status items per menu): invoke runs a fresh MenuStatusCalculator, as a compiled
 * suspend lambda's invoke does (create, then invokeSuspend).
 */
public interface MenuStatusFunction extends Function6<Map, List, List, Map, Map, Continuation, Object> {
    @Override
    default Object invoke(Map statusByMenu, List cookingPlans, List menuIds, Map recipeIdsByMenu,
            Map statusItemsByMenu, Continuation completion) {
        MenuStatusCalculator step = new MenuStatusCalculator(completion);
        step.statusByMenu = statusByMenu;
        step.cookingPlans = cookingPlans;
        step.menuIds = menuIds;
        step.recipeIdsByMenu = recipeIdsByMenu;
        step.statusItemsByMenu = statusItemsByMenu;
        return step.invokeSuspend(Unit.INSTANCE);
    }
}
