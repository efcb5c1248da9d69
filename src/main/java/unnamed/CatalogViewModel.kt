package unnamed

import androidx.lifecycle.ViewModel

/**
 * The cooking plan screen's view model (route cooking/plan/{planId}): the plan's id from the route and the plans'
 * repository. The screen itself is not in the tree, so nothing reads it yet.
 */
class CatalogViewModel(
    @JvmField val planId: Long,
    @JvmField val plans: CookingPlanRepository,
) : ViewModel()
