package unnamed

/** The first page of the open plans (the list's default scope), where a record detail looks first. */
suspend fun CookingPlanRemoteDataSource.getRecentPlanPage(): ActionResult = queryPlans(null, null)
