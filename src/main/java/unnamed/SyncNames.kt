package unnamed

/** The tree's other names for the pending-sync record, a queued completion's payload and the plan data source. */
typealias PendingSyncOp = top.belvira.eawa.data.local.PendingSync
typealias PendingRecord = top.belvira.eawa.data.sync.PendingCompletionPayload
typealias PlanApi = CookingPlanRemoteDataSource
typealias PlanApiClient = CookingPlanRemoteDataSource
