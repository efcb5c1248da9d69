/*
 * Stand-in server, recipe area: each user's recipes and drafts (search by q/category/favourite, paging,
 * favourite toggle, delete), image upload (the bytes are kept and served back), URL import (a draft built
 * from the HTML the client sends, or from a page this server serves itself; nothing outside this machine
 * is fetched) and photo import (a draft named from the uploaded images). Imports stay PENDING for one
 * status read, then end SUCCEEDED or FAILED with the message the client's retry reacts to.
 */
package stubs

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.time.Instant
import java.util.concurrent.atomic.AtomicLong
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MultipartReader
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer

class RecipeRoutes(
    /** The signed-in user of a request, or null (answered 401). */
    private val userOf: (RecordedRequest) -> Long?,
) : Route {
    /** A recipe or draft as the server keeps it; json holds the RecipeResponse fields. */
    class StoredRecipe(val json: JsonObject) {
        val id get() = json["id"].asLong
        val userId get() = json["userId"].asLong
        /** Status reads left before a pending import ends, and how it ends. */
        var pendingReads = 0
        var importOutcome: Pair<String, String?>? = null
    }

    private val gson = Gson()
    private val ids = AtomicLong(100)
    val recipes = linkedMapOf<Long, StoredRecipe>()
    /** Uploaded images by object name, served at /images/<objectName>. */
    val images = linkedMapOf<String, ByteArray>()
    /** Pages this server serves at /pages/<name>; a browser-only page answers 403 to clients that are no browser. */
    val pages = mutableMapOf<String, Page>()

    class Page(val html: String, val browserOnly: Boolean = false)

    /** Adds a recipe for userId (as POST api/recipes would) and returns it; used by other routes and tests. */
    @Synchronized
    fun add(userId: Long, name: String, category: String = "家常菜", status: String = "PUBLISHED", fields: JsonObject = JsonObject()): StoredRecipe {
        val now = Instant.now().toString()
        val json = JsonObject().apply {
            addProperty("id", ids.incrementAndGet()); addProperty("userId", userId); addProperty("name", name)
            addProperty("category", category); add("ingredients", JsonArray()); add("steps", JsonArray())
            add("tags", JsonArray()); add("images", JsonArray()); addProperty("favorite", false)
            addProperty("cookedCount", 0); addProperty("status", status); addProperty("createdAt", now); addProperty("updatedAt", now)
        }
        fields.entrySet().forEach { (k, v) -> json.add(k, v) }
        return StoredRecipe(json).also { recipes[it.id] = it }
    }

    override fun handle(request: RecordedRequest): MockResponse? {
        val url = request.requestUrl ?: return null
        val path = url.encodedPath
        if (request.method == "GET" && path.startsWith("/images/")) {
            val bytes = images[path.removePrefix("/images/")] ?: return MockResponse().setResponseCode(404)
            return MockResponse().setHeader("Content-Type", "image/jpeg").setBody(Buffer().write(bytes))
        }
        if (request.method == "GET" && path.startsWith("/pages/")) {
            val page = pages[path.removePrefix("/pages/")] ?: return MockResponse().setResponseCode(404)
            val browser = request.getHeader("User-Agent").orEmpty().contains("Mozilla")
            if (page.browserOnly && !browser) return MockResponse().setResponseCode(403)
            return MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody(page.html)
        }
        if (!path.startsWith("/api/recipes") && path != "/api/images/upload") return null
        val user = userOf(request) ?: return fail(401, "未登录")
        synchronized(this) {
            val segments = url.pathSegments.drop(2) // after "api", "recipes"
            return when {
                path == "/api/images/upload" && request.method == "POST" -> upload(request)
                segments.isEmpty() && request.method == "GET" -> list(user, url)
                segments.isEmpty() && request.method == "POST" -> save(user, null, request)
                segments == listOf("drafts") -> ok(summaries(user, drafts = true))
                segments == listOf("import", "url") && request.method == "POST" -> importUrl(user, url.queryParameter("url"), request)
                segments == listOf("import", "image", "preview") && request.method == "POST" -> importImages(user, request)
                else -> {
                    val recipe = segments.firstOrNull()?.toLongOrNull()?.let { recipes[it] }?.takeIf { it.userId == user }
                        ?: return fail(404, "菜谱不存在")
                    when {
                        segments.size == 2 && segments[1] == "favorite" && request.method == "POST" -> {
                            val favorite = !recipe.json["favorite"].asBoolean
                            recipe.json.addProperty("favorite", favorite)
                            ok(JsonObject().apply { addProperty("favorite", favorite) })
                        }
                        segments.size > 1 -> null
                        request.method == "GET" -> ok(read(recipe))
                        request.method == "PUT" -> save(user, recipe, request)
                        // Cooking records keep their recipe name snapshot, so deleting a recipe leaves them.
                        request.method == "DELETE" -> { recipes.remove(recipe.id); ok(null) }
                        else -> null
                    }
                }
            }
        }
    }

    private fun summaries(user: Long, drafts: Boolean) = recipes.values
        .filter { it.userId == user && (it.json["status"].asString == "DRAFT") == drafts }
        .sortedByDescending { it.json["updatedAt"].asString }
        .map { summary(it.json) }

    private fun summary(json: JsonObject) = JsonObject().apply {
        for (key in listOf("id", "userId", "name", "category", "durationMinutes", "tags", "cookedCount", "favorite",
            "imageUrl", "updatedAt", "status", "importState")) {
            json[key]?.let { add(key, it) }
        }
    }

    /** GET api/recipes: the published recipes matching q (name or tag), category and favorite, one page at a time. */
    private fun list(user: Long, url: okhttp3.HttpUrl): MockResponse {
        val q = url.queryParameter("q")?.trim().orEmpty()
        val category = url.queryParameter("category")
        val favorite = url.queryParameter("favorite")?.toBoolean()
        val page = url.queryParameter("page")?.toIntOrNull() ?: 0
        val size = url.queryParameter("size")?.toIntOrNull() ?: 20
        val matching = summaries(user, drafts = false).filter { s ->
            (q.isEmpty() || s["name"].asString.contains(q, ignoreCase = true) ||
                s["tags"].asJsonArray.any { it.asString.contains(q, ignoreCase = true) }) &&
                (category.isNullOrEmpty() || s["category"].asString == category) &&
                (favorite != true || s["favorite"].asBoolean)
        }
        return ok(matching.drop(page * size).take(size))
    }

    /** POST api/recipes and PUT api/recipes/{id}: saving a draft publishes it. */
    private fun save(user: Long, existing: StoredRecipe?, request: RecordedRequest): MockResponse {
        val body = JsonParser.parseString(request.body.readUtf8()).asJsonObject
        val name = body["name"]?.takeIf { !it.isJsonNull }?.asString.orEmpty().trim()
        if (name.isEmpty()) return fail(400, "请填写菜名")
        val recipe = existing ?: add(user, name)
        for ((key, value) in body.entrySet()) recipe.json.add(key, value)
        recipe.json.addProperty("status", "PUBLISHED")
        recipe.json.addProperty("updatedAt", Instant.now().toString())
        return ok(read(recipe))
    }

    /** A recipe as GET returns it; a pending import moves on by one read. */
    private fun read(recipe: StoredRecipe): JsonObject {
        val outcome = recipe.importOutcome
        if (outcome != null && recipe.pendingReads-- <= 0) {
            recipe.json.addProperty("importState", outcome.first)
            outcome.second?.let { recipe.json.addProperty("importError", it) }
            recipe.importOutcome = null
        }
        return recipe.json
    }

    private fun upload(request: RecordedRequest): MockResponse {
        val boundary = request.getHeader("Content-Type")?.substringAfter("boundary=", "")?.trim('"')
        if (boundary.isNullOrEmpty()) return fail(400, "缺少文件")
        MultipartReader(request.body, boundary).use { reader ->
            while (true) {
                val part = reader.nextPart() ?: break
                if (part.headers["Content-Disposition"]?.contains("name=\"file\"") != true) continue
                val bytes = part.body.readByteArray()
                if (bytes.isEmpty()) return fail(400, "文件为空")
                val objectName = "img-${ids.incrementAndGet()}.jpg"
                images[objectName] = bytes
                val base = request.requestUrl!!.newBuilder("/images/$objectName")!!.build()
                return ok(JsonObject().apply { addProperty("objectName", objectName); addProperty("url", base.toString()) })
            }
        }
        return fail(400, "缺少文件")
    }

    /** POST api/recipes/import/url: a draft from the HTML sent along, or from the page when this server can open it. */
    private fun importUrl(user: Long, sourceUrl: String?, request: RecordedRequest): MockResponse {
        val target = sourceUrl?.toHttpUrlOrNull() ?: return fail(400, "请粘贴有效的网页链接")
        val sent = request.body.readUtf8().takeIf { it.isNotBlank() }
            ?.let { JsonParser.parseString(it).asJsonObject["html"]?.asString }
        val html = sent ?: ownPage(target)
        val draft = add(user, "导入中", status = "DRAFT", fields = JsonObject().apply { addProperty("sourceUrl", sourceUrl) })
        val parsed = html?.let { parsePage(it) }
        draft.importOutcome = when {
            html == null -> "FAILED" to "网页打不开"
            parsed == null -> "FAILED" to "没识别出菜谱内容"
            else -> { parsed.entrySet().forEach { (k, v) -> draft.json.add(k, v) }; "SUCCEEDED" to null }
        }
        return startImport(draft)
    }

    /** The page when it is one this server serves and a server may open it (no browser-only page). */
    private fun ownPage(url: okhttp3.HttpUrl): String? {
        if (url.host != "127.0.0.1" && url.host != "localhost") return null
        val page = pages[url.encodedPath.removePrefix("/pages/")] ?: return null
        return page.html.takeUnless { page.browserOnly }
    }

    /** Name from <h1> (or <title>), ingredients from <ul><li>, steps from <ol><li>; null without name and steps. */
    private fun parsePage(html: String): JsonObject? {
        fun items(list: String) = Regex("<$list[^>]*>(.*?)</$list>", RegexOption.DOT_MATCHES_ALL).findAll(html)
            .flatMap { Regex("<li[^>]*>(.*?)</li>", RegexOption.DOT_MATCHES_ALL).findAll(it.groupValues[1]) }
            .map { it.groupValues[1].replace(Regex("<[^>]+>"), "").trim() }.filter { it.isNotEmpty() }.toList()
        val name = (Regex("<h1[^>]*>(.*?)</h1>").find(html) ?: Regex("<title>(.*?)</title>").find(html))
            ?.groupValues?.get(1)?.replace(Regex("<[^>]+>"), "")?.trim()
        val steps = items("ol")
        if (name.isNullOrEmpty() || steps.isEmpty()) return null
        return JsonObject().apply {
            addProperty("name", name)
            add("ingredients", JsonArray().apply {
                items("ul").forEach { line ->
                    add(JsonObject().apply {
                        addProperty("name", line.substringBefore(' '))
                        line.substringAfter(' ', "").takeIf { it.isNotEmpty() }?.let { addProperty("amount", it) }
                    })
                }
            })
            add("steps", JsonArray().apply { steps.forEach { add(step(it)) } })
        }
    }

    private fun step(text: String): JsonElement =
        gson.toJsonTree(mapOf("text" to listOf(mapOf("t" to text)), "imageUrl" to null))

    /** POST api/recipes/import/image/preview: a draft named from the images; an unknown image fails it. */
    private fun importImages(user: Long, request: RecordedRequest): MockResponse {
        val names = JsonParser.parseString(request.body.readUtf8()).asJsonObject["imageObjectNames"]
            ?.asJsonArray?.map { it.asString }.orEmpty()
        if (names.isEmpty()) return fail(400, "请选择图片")
        val draft = add(user, "导入中", status = "DRAFT")
        val missing = names.indexOfFirst { it !in images }
        draft.importOutcome = if (missing >= 0) {
            "FAILED" to "第 ${missing + 1} 张图片识别失败"
        } else {
            draft.json.addProperty("name", "照片菜谱（${names.size} 张）")
            draft.json.add("images", gson.toJsonTree(names))
            draft.json.add("steps", JsonArray().apply { names.forEach { add(step("见图 $it")) } })
            "SUCCEEDED" to null
        }
        return startImport(draft)
    }

    private fun startImport(draft: StoredRecipe): MockResponse {
        draft.pendingReads = 1
        draft.json.addProperty("importState", "PENDING")
        return ok(JsonObject().apply {
            addProperty("draftId", draft.id); addProperty("status", "DRAFT"); addProperty("importState", "PENDING")
        })
    }

    private fun ok(data: Any?): MockResponse = envelope(200, 200, "ok", data)

    private fun fail(status: Int, message: String): MockResponse = envelope(status, status, message, null)

    private fun envelope(status: Int, code: Int, message: String, data: Any?): MockResponse {
        val body = JsonObject().apply {
            addProperty("code", code); addProperty("message", message); add("data", gson.toJsonTree(data))
        }
        return MockResponse().setResponseCode(status).setHeader("Content-Type", "application/json").setBody(body.toString())
    }
}
