/*
 * Stand-in server (see StubServer.kt): avoided ingredients. GET api/avoidances lists them; POST api/avoidances
 * {keyword} adds one (a keyword already on the list answers that item with duplicated = true; at most 50);
 * DELETE api/avoidances/{id} removes one.
 */
package stubs

import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

class AvoidanceRoutes(private val state: StubState) : Route {
    override fun handle(request: RecordedRequest): MockResponse? {
        val path = request.route
        if (path != "api/avoidances" && !path.startsWith("api/avoidances/")) return null
        return state.signedIn(request) { user ->
            synchronized(state) {
                when {
                    request.method == "GET" && path == "api/avoidances" -> Envelope.ok(user.avoidances.map(::itemJson))
                    request.method == "POST" && path == "api/avoidances" -> add(request, user)
                    request.method == "DELETE" -> remove(path.substringAfterLast('/').toLongOrNull(), user)
                    else -> Envelope.notFound()
                }
            }
        }
    }

    private fun add(request: RecordedRequest, user: StubUser): MockResponse {
        val keyword = request.jsonBody().string("keyword")?.trim().orEmpty()
        if (keyword.isEmpty()) return Envelope.badRequest("请输入关键词")
        val existing = user.avoidances.firstOrNull { it.keyword.equals(keyword, true) }
        if (existing != null) return Envelope.ok(addedJson(existing, duplicated = true))
        if (user.avoidances.size >= MAX_AVOIDANCES) return Envelope.badRequest("忌口最多添加 $MAX_AVOIDANCES 个")
        val added = StubAvoidance(state.nextId(), keyword, state.now())
        user.avoidances += added
        return Envelope.ok(addedJson(added, duplicated = false))
    }

    private fun remove(id: Long?, user: StubUser): MockResponse {
        if (!user.avoidances.removeIf { it.id == id }) return Envelope.notFound("忌口不存在")
        return Envelope.ok(null)
    }

    private fun itemJson(item: StubAvoidance) =
        mapOf("id" to item.id, "keyword" to item.keyword, "createdAt" to item.createdAt.toString())

    private fun addedJson(item: StubAvoidance, duplicated: Boolean) =
        mapOf("id" to item.id, "keyword" to item.keyword, "duplicated" to duplicated)

    companion object {
        const val MAX_AVOIDANCES = 50
    }
}
