package unnamed

/** A data source that the view models reach the server through (e.g. CookingPlanRemoteDataSource). */
interface ApiServiceHolder
