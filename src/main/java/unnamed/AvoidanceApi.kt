package unnamed

/**
 * The avoided ingredients as the app uses them. Each call answers with an [ActionResult]: the added item
 * (AvoidanceAddResponse), nothing, or the list of AvoidanceItemResponse.
 */
interface AvoidanceApi {
    suspend fun addAvoidance(name: String): ActionResult

    suspend fun removeAvoidance(avoidanceId: Long): ActionResult

    suspend fun fetchAvoidances(): ActionResult
}
