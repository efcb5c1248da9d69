/*
 * Stand-in server, cooking-plan area: each user's plans (create from a recipe or from a chat menu, list
 * by scope with paging, start, skip, cancel, complete with feeling and photos, feedback, photos added
 * later), the recently-completed lookup and the menu badges. Plans keep the recipe's name and image as
 * snapshots, so they outlive a deleted recipe. Completing is idempotent per clientUuid; completing a
 * cancelled or skipped plan is refused with 409.
 */
package stubs

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneOffset
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

/** The cooking-plan area of the stand-in server (see the file's header). */
class CookingPlanRoutes(
    private val state: StubState,
    private val recipes: RecipeRoutes,
    /** The recipe ids of a chat menu sent to a user (ChatRoutes.menuRecipes). */
    private val chatMenus: (Long, String) -> List<Long>? = { _, _ -> null },
) : Route {
    class StoredPlan(val userId: Long, val json: JsonObject) {
        val id get() = json["id"].asLong
        val status get() = json["status"].asString
    }

    val plans = linkedMapOf<Long, StoredPlan>()
    /** Menus given here rather than by the chat (recipe ids by menu message id), e.g. by a test. */
    val menus = mutableMapOf<String, List<Long>>()

    override fun handle(request: RecordedRequest): MockResponse? {
        val url = request.requestUrl ?: return null
        if (request.route != "api/cooking-plans" && !request.route.startsWith("api/cooking-plans/")) return null
        val segments = url.pathSegments.drop(2)
        return state.signedIn(request) { signedIn ->
            val user = signedIn.id
            synchronized(state) {
                when {
                    segments.isEmpty() && request.method == "GET" -> list(user, url.queryParameter("scope"), url.queryParameter("page")?.toIntOrNull() ?: 0)
                    segments.isEmpty() && request.method == "POST" -> {
                        val recipeId = body(request)["recipeId"]?.asLong ?: return@synchronized fail(400, "缺少菜谱")
                        ok(create(user, recipeId, null)?.json ?: return@synchronized fail(404, "菜谱不存在"))
                    }
                    segments == listOf("from-menu") && request.method == "POST" -> fromMenu(user, body(request))
                    segments == listOf("recent-completed") -> recentCompleted(user, url.queryParameter("recipeIds"))
                    segments == listOf("menu-status") -> menuStatus(user, url.queryParameter("menuMessageIds"))
                    segments.size == 2 -> {
                        val plan = segments[0].toLongOrNull()?.let { plans[it] }?.takeIf { it.userId == user }
                            ?: return@synchronized fail(404, "计划不存在")
                        action(user, plan, segments[1], request) ?: fail(404, "资源不存在")
                    }
                    else -> fail(404, "资源不存在")
                }
            }
        }
    }

    /** A new PLANNED plan for the user's recipe, or null when there is no such recipe. */
    fun create(user: Long, recipeId: Long, menuMessageId: String?): StoredPlan? {
        val recipe = state.recipe(recipeId)?.takeIf { it.ownerId == user } ?: return null
        val json = JsonObject().apply {
            addProperty("id", state.nextId()); addProperty("recipeId", recipeId)
            addProperty("recipeNameSnapshot", recipe.name); addProperty("status", "PLANNED")
            addProperty("source", if (menuMessageId == null) "RECIPE_DETAIL" else "MENU"); addProperty("menuMessageId", menuMessageId)
            addProperty("recipeImageUrl", recipe.fields["imageUrl"] as String?)
            add("photoUrls", JsonArray()); addProperty("createdAt", state.now().toString())
        }
        return StoredPlan(user, json).also { plans[it.id] = it }
    }

    /** GET api/cooking-plans: "history" lists finished plans, newest first; any other scope the open ones. */
    private fun list(user: Long, scope: String?, page: Int): MockResponse {
        val finished = setOf("COMPLETED", "SKIPPED", "CANCELLED")
        val mine = plans.values.filter { it.userId == user && (it.status in finished) == (scope == "history") }.reversed()
        val pageSize = 10
        return ok(JsonObject().apply {
            add("plans", JsonArray().apply { mine.drop(page * pageSize).take(pageSize).forEach { add(it.json) } })
            addProperty("page", page)
            addProperty("hasNext", mine.size > (page + 1) * pageSize)
        })
    }

    private fun fromMenu(user: Long, body: JsonObject): MockResponse {
        val menuId = body["menuMessageId"]?.asString ?: return fail(400, "缺少菜单")
        val recipeIds = menus[menuId] ?: chatMenus(user, menuId) ?: return fail(404, "菜单不存在")
        val skipCompleted = body["skipCompleted"]?.takeIf { !it.isJsonNull }?.asBoolean == true
        val created = JsonArray()
        val skipped = JsonArray()
        val skippedCompleted = JsonArray()
        for (recipeId in recipeIds) {
            val name = state.recipe(recipeId)?.takeIf { it.ownerId == user }?.name ?: continue
            val mine = plans.values.filter { it.userId == user && it.json["recipeId"].asLong == recipeId }
            when {
                mine.any { it.status == "PLANNED" || it.status == "ACTIVE" } -> skipped.add(name)
                skipCompleted && mine.any { it.status == "COMPLETED" } -> skippedCompleted.add(name)
                else -> created.add(create(user, recipeId, menuId)!!.json)
            }
        }
        return ok(JsonObject().apply {
            add("plans", created); add("skippedNames", skipped); add("skippedCompletedNames", skippedCompleted)
        })
    }

    private fun recentCompleted(user: Long, recipeIds: String?): MockResponse {
        val wanted = recipeIds.orEmpty().split(',').mapNotNull { it.trim().toLongOrNull() }
        val items = JsonArray()
        for (recipeId in wanted) {
            val done = plans.values.filter { it.userId == user && it.status == "COMPLETED" && it.json["recipeId"].asLong == recipeId }
            if (done.isEmpty()) continue
            items.add(JsonObject().apply {
                addProperty("recipeId", recipeId)
                addProperty("lastCompletedAt", done.maxOf { it.json["completedAt"].asString })
                addProperty("times", done.size)
            })
        }
        return ok(JsonObject().apply { add("items", items) })
    }

    private fun menuStatus(user: Long, menuMessageIds: String?): MockResponse {
        val items = JsonArray()
        for (menuId in menuMessageIds.orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }.take(100)) {
            val mine = plans.values.filter { it.userId == user && it.json["menuMessageId"]?.takeIf { m -> !m.isJsonNull }?.asString == menuId }
            items.add(JsonObject().apply {
                addProperty("menuMessageId", menuId); addProperty("total", mine.size)
                addProperty("completed", mine.count { it.status == "COMPLETED" })
                addProperty("active", mine.count { it.status == "PLANNED" || it.status == "ACTIVE" })
            })
        }
        return ok(JsonObject().apply { add("items", items) })
    }

    private fun action(user: Long, plan: StoredPlan, action: String, request: RecordedRequest): MockResponse? {
        val json = plan.json
        val open = plan.status == "PLANNED" || plan.status == "ACTIVE"
        when {
            action == "start" && request.method == "POST" -> {
                if (!open) return fail(409, "计划已结束")
                json.addProperty("status", "ACTIVE"); json.addProperty("startedAt", state.now().toString())
            }
            action == "skip" && request.method == "POST" -> {
                if (!open) return fail(409, "计划已结束")
                json.addProperty("status", "SKIPPED"); json.addProperty("skipReason", "USER")
            }
            action == "cancel" && request.method == "POST" -> {
                if (!open) return fail(409, "计划已结束")
                json.addProperty("status", "CANCELLED")
            }
            action == "complete" && request.method == "POST" -> return complete(user, plan, request)
            action == "feedback" && request.method == "PUT" -> {
                if (plan.status != "COMPLETED") return fail(409, "计划还未完成")
                val body = body(request)
                for (key in listOf("feeling", "feelingNote", "improvement")) body[key]?.let { json.add(key, it) }
            }
            action == "photos" && request.method == "POST" -> {
                if (plan.status != "COMPLETED") return fail(409, "计划还未完成")
                val photos = json["photoUrls"].asJsonArray
                val names = body(request)["photoObjectNames"]?.asJsonArray?.map { it.asString }.orEmpty()
                if (photos.size() + names.size > 3) return fail(400, "最多 3 张照片")
                photos.addAll(photoUrls(request, names) ?: return fail(400, "图片不存在"))
            }
            else -> return null
        }
        return ok(json)
    }

    private fun complete(user: Long, plan: StoredPlan, request: RecordedRequest): MockResponse {
        val json = plan.json
        val body = body(request)
        val uuid = body["clientUuid"]?.asString ?: return fail(400, "缺少 clientUuid")
        if (plan.status == "COMPLETED") {
            return if (json["clientUuid"]?.asString == uuid) ok(json) else fail(409, "计划已完成")
        }
        if (plan.status != "PLANNED" && plan.status != "ACTIVE") return fail(409, "计划已取消")
        val minutes = body["durationMinutes"]?.takeIf { !it.isJsonNull }?.asInt ?: 1
        if (minutes !in 1..1440) return fail(400, "时长需在 1 分钟到 24 小时之间")
        val names = body["photoObjectNames"]?.asJsonArray?.map { it.asString }.orEmpty()
        if (names.size > 3) return fail(400, "最多 3 张照片")
        val photos = photoUrls(request, names) ?: return fail(400, "图片不存在")
        json.addProperty("status", "COMPLETED"); json.addProperty("clientUuid", uuid)
        json.addProperty("durationMinutes", minutes)
        val sentAt = body["completedAt"]?.takeIf { !it.isJsonNull }?.asString
        // The app sends a local date-time (no zone) with its offset in minutes east of UTC.
        val offset = body["timezoneOffsetMinutes"]?.takeIf { !it.isJsonNull }?.asInt ?: 0
        val completedAt = if (sentAt == null) state.now()
            else runCatching { LocalDateTime.parse(sentAt).toInstant(ZoneOffset.ofTotalSeconds(offset * 60)) }.getOrNull()
            ?: return fail(400, "completedAt 无效")
        json.addProperty("completedAt", completedAt.toString())
        json.addProperty("completionSource", if (body.has("completedAt")) "OFFLINE" else "ONLINE")
        for (key in listOf("feeling", "feelingNote", "improvement", "timezoneOffsetMinutes")) body[key]?.let { json.add(key, it) }
        json.add("photoUrls", photos)
        val recipe = state.recipe(json["recipeId"].asLong)
        recipe?.let { it.fields["cookedCount"] = ((it.fields["cookedCount"] as Number?)?.toInt() ?: 0) + 1 }
        state.addCookingRecord(StubCookingRecord(user, json["recipeId"].asLong, json["recipeNameSnapshot"].asString, completedAt,
            minutes, categoryGroup(recipe?.category), json["source"].asString, body["feeling"]?.takeIf { !it.isJsonNull }?.asString ?: "GOOD"))
        return ok(json)
    }

    /** The served URLs of uploaded images, or null when one is unknown. */
    private fun photoUrls(request: RecordedRequest, names: List<String>): JsonArray? {
        val urls = JsonArray()
        for (name in names) {
            if (name !in recipes.images) return null
            urls.add(RecipeRoutes.imageUrl(request, name))
        }
        return urls
    }

    private fun body(request: RecordedRequest): JsonObject = request.jsonBody()

    private fun ok(data: Any?): MockResponse = Envelope.ok(data)

    private fun fail(status: Int, message: String): MockResponse = Envelope.error(status, message)

    /** The statistics' category group (CategoryGroup's wire value) of a recipe category. */
    private fun categoryGroup(category: String?) = when (category) {
        "热菜(荤)" -> "MEAT"
        "热菜(素)" -> "VEGETABLE"
        "凉菜" -> "COLD_DISH"
        "汤羹" -> "SOUP"
        "主食", "面食" -> "STAPLE"
        else -> "OTHER"
    }
}
