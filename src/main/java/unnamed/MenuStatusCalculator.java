/*
 * A suspend body that maps each menu id to a SubmitState, using the plans, status items and preset
 * states stored in its fields. It pairs menu ids with their recipe ids in insertion order and
 * collects the recipe ids of all cooking plans. For each menu, a preset state is used if one
 * exists; otherwise a state is derived from whether a plan references the menu, whether its status
 * item is fully completed, and whether all its recipes are already planned. The result is an empty
 * map when there are no menus; otherwise it is an insertion-ordered map.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.coroutines.Continuation;

import top.belvira.eawa.data.dto.CookingPlanMenuStatusItem;
import top.belvira.eawa.data.dto.CookingPlanResponse;

public final class MenuStatusCalculator extends SuspendLambdaBase implements MenuStatusFunction {
    /**
     * Menus found here keep their preset state and skip the derivation.
     */
    public Map statusByMenu;
    public List cookingPlans;
    public List menuIds;
    public Map recipeIdsByMenu;
    public Map statusItemsByMenu;

    /**
     * The 6 passed up is the arity given to SuspendLambdaBase.
     */
    public MenuStatusCalculator(Continuation completion) {
        super(6, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Map statusByMenu = this.statusByMenu;
        List cookingPlans = this.cookingPlans;
        List menuIds = this.menuIds;
        Map recipeIdsByMenu = this.recipeIdsByMenu;
        Map statusItemsByMenu = this.statusItemsByMenu;
        // A failed result is rethrown before any work is done.
        ComposeUiUtils.throwIfFailed(result);
        // Ordered pairing of menu ids with their recipe id lists; its order sets the order of the
        // result.
        LinkedHashMap menus = MapUtils.toLinkedMap(Closeables.fromList(menuIds), recipeIdsByMenu);
        cookingPlans.getClass();
        statusItemsByMenu.getClass();
        statusByMenu.getClass();
        // Returns the shared empty map without scanning the plans.
        if (menus.isEmpty()) {
            return EmptyMap.INSTANCE;
        } else {
            // Plans without a recipe id are skipped.
            ArrayList plannedRecipeIds = new ArrayList();
            Iterator planIterator = cookingPlans.iterator();

            while(planIterator.hasNext()) {
                Long recipeId = ((CookingPlanResponse)planIterator.next()).getRecipeId();
                if (recipeId != null) {
                    plannedRecipeIds.add(recipeId);
                }
            }

            Set plannedRecipeSet = CollectionUtils.toSet(plannedRecipeIds);
            Map states = new LinkedHashMap(MapUtils.mapCapacity(menus.size()));
            Iterator entryIterator = menus.entrySet().iterator();

            while(entryIterator.hasNext()) {
                Map.Entry entry = (Map.Entry)entryIterator.next();
                Object key = entry.getKey();
                String menuId = (String)entry.getKey();
                List menuRecipeIds = (List)entry.getValue();
                // A preset state wins outright; none of the checks below run for that menu.
                SubmitState state = (SubmitState)statusByMenu.get(menuId);
                if (state == null) {
                    menuRecipeIds.getClass();
                    // Duplicate recipe ids are removed and first-seen order is kept.
                    List distinctRecipeIds = CollectionUtils.toList(new LinkedHashSet(menuRecipeIds));
                    boolean planned;
                    // Planned when any plan's menu message id equals this menu id.
                    if (!cookingPlans.isEmpty()) {
                        Iterator planMenuIterator = cookingPlans.iterator();

                        while(true) {
                            if (!planMenuIterator.hasNext()) {
                                planned = false;
                                break;
                            }

                            if (StringEquals.areEqual(((CookingPlanResponse)planMenuIterator.next()).getMenuMessageId(), menuId)) {
                                planned = true;
                                break;
                            }
                        }
                    } else {
                        planned = false;
                    }

                    CookingPlanMenuStatusItem statusItem = (CookingPlanMenuStatusItem)statusItemsByMenu.get(menuId);
                    boolean completed;
                    // Completed only when there is at least one item, none is active and all are
                    // completed; total 3, active 0, completed 3 gives true, and total 0 gives
                    // false.
                    if (statusItem != null && statusItem.getTotal() >= 1 && statusItem.getActive() == 0 && statusItem.getCompleted() == statusItem.getTotal()) {
                        completed = true;
                    } else {
                        completed = false;
                    }

                    // Shared only when the menu has recipes and every one of them is already planned.
                    boolean allShared;
                    if (!distinctRecipeIds.isEmpty()) {
                        Iterator recipeIterator = distinctRecipeIds.iterator();

                        while(true) {
                            if (!recipeIterator.hasNext()) {
                                allShared = true;
                                break;
                            }

                            // Each id is unboxed to long for the lookup in the set of planned
                            // recipe ids.
                            if (!plannedRecipeSet.contains(((Number)recipeIterator.next()).longValue())) {
                                allShared = false;
                                break;
                            }
                        }
                    } else {
                        allShared = false;
                    }

                    // Checked in the order planned, completed, all shared, idle; a menu with no
                    // plan whose status is 2 of 2 completed becomes DONE even if all its recipes
                    // are planned.
                    if (planned) {
                        state = SubmitState.ACCEPTED;
                    } else if (completed) {
                        state = SubmitState.DONE;
                    } else if (allShared) {
                        state = SubmitState.ACCEPTED_SHARED;
                    } else {
                        state = SubmitState.IDLE;
                    }
                }

                // Stored under the original key.
                states.put(key, state);
            }

            return states;
        }
    }
}
