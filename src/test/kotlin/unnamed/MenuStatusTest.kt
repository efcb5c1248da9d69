/*
 * Runs MenuStatusCalculator once over six menu ids. It checks the resulting map, entry by entry
 * and in the order the ids were given, against the SubmitState expected for each menu.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import top.belvira.eawa.data.dto.CookingPlanMenuStatusItem
import top.belvira.eawa.data.dto.CookingPlanResponse

/** The menu cards' badges: a state already set wins, then planned > completed > all recipes shared > idle. */
class MenuStatusTest {
    @Test
    fun eachMenuGetsItsStateInTheMenusOrder() = runBlocking {
        // Plan 1 ties recipe 7 to menu "planned". Plan 2 has recipe 8 and no menu.
        val plans = listOf(CookingPlanResponse(1, recipeId = 7, menuMessageId = "planned"), CookingPlanResponse(2, recipeId = 8))
        val done = CookingPlanMenuStatusItem("done", total = 3, completed = 3, active = 0)
        // Menu "other" is not in the list below, so it must not appear in the result. Menu
        // "partly" has recipe 9, which has no plan, so it stays IDLE.
        val recipes = linkedMapOf(
            "shared" to listOf(7L, 8L, 7L), "planned" to listOf(9L), "done" to listOf(9L),
            "partly" to listOf(7L, 9L), "empty" to emptyList<Long>(), "set" to listOf(9L), "other" to listOf(7L),
        )
        val states = MenuStatusCalculator(null).invoke(
            mapOf("set" to SubmitState.SUBMITTING), plans, listOf("planned", "done", "shared", "partly", "empty", "set"),
            recipes, mapOf("done" to done, "planned" to done),
        ) as Map<*, *>
        // Map equality ignores order, so the maps are compared as lists.
        assertEquals(
            linkedMapOf(
                "shared" to SubmitState.ACCEPTED_SHARED, "planned" to SubmitState.ACCEPTED, "done" to SubmitState.DONE,
                "partly" to SubmitState.IDLE, "empty" to SubmitState.IDLE, "set" to SubmitState.SUBMITTING,
            ).toList(),
            states.toList(),
        )
    }
}
