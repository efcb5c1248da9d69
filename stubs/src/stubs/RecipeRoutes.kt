/*
 * Stand-in server, recipe area: each user's recipes and drafts (search by q/category/favourite, paging,
 * favourite toggle, delete), image upload (the bytes are kept and served back), URL import (a draft built
 * from the HTML the client sends, or from a page this server serves itself; nothing outside this machine
 * is fetched) and photo import (a draft named from the uploaded images). Imports stay PENDING for one
 * status read, then end SUCCEEDED or FAILED with the message the client's retry reacts to.
 */
package stubs

import java.util.concurrent.atomic.AtomicLong
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MultipartReader
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer

/** The recipe, image and import area of the stand-in server (see the file's header). */
class RecipeRoutes(private val state: StubState) : Route {
    /** How a pending import ends, and the status reads left before it does. */
    private class PendingImport(val state: String, val error: String?, val fields: Map<String, Any?>, var readsLeft: Int = 1)

    private val imageIds = AtomicLong(1)
    private val imports = HashMap<Long, PendingImport>()
    /** Uploaded images by object name, served at /images/<objectName>. */
    val images = LinkedHashMap<String, ByteArray>()
    /** Pages this server serves at /pages/<name>. */
    val pages = HashMap<String, Page>()

    /** A served page; a browser-only page answers 403 to clients that send no browser User-Agent (and to imports). */
    class Page(val html: String, val browserOnly: Boolean = false)

    /** Adds a recipe of userId as POST api/recipes would (status PUBLISHED, or DRAFT); used by other routes and tests. */
    fun add(userId: Long, name: String, category: String = "热菜(荤)", fields: Map<String, Any?> = emptyMap(), status: String = "PUBLISHED"): StubRecipe {
        val now = state.now().toString()
        val recipe = StubRecipe(state.nextId(), userId, name, category)
        recipe.fields += mapOf(
            "ingredients" to emptyList<Any>(), "steps" to emptyList<Any>(), "tags" to emptyList<String>(),
            "images" to emptyList<String>(), "favorite" to false, "cookedCount" to 0, "status" to status,
            "createdAt" to now, "updatedAt" to now,
        )
        recipe.fields += fields
        return state.addRecipe(recipe)
    }

    /** The RecipeResponse JSON of recipe. */
    fun json(recipe: StubRecipe): Map<String, Any?> =
        mapOf("id" to recipe.id, "userId" to recipe.ownerId, "name" to recipe.name, "category" to recipe.category) + recipe.fields

    override fun handle(request: RecordedRequest): MockResponse? {
        val path = request.route
        if (request.method == "GET" && path.startsWith("images/")) {
            val bytes = synchronized(state) { images[path.removePrefix("images/")] } ?: return Envelope.notFound()
            return MockResponse().setHeader("Content-Type", "image/jpeg").setBody(Buffer().write(bytes))
        }
        if (request.method == "GET" && path.startsWith("pages/")) {
            val page = pages[path.removePrefix("pages/")] ?: return Envelope.notFound()
            val browser = request.getHeader("User-Agent").orEmpty().contains("Mozilla")
            if (page.browserOnly && !browser) return MockResponse().setResponseCode(403)
            return MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody(page.html)
        }
        if (path != "api/recipes" && !path.startsWith("api/recipes/") && path != "api/images/upload") return null
        return state.signedIn(request) { user ->
            synchronized(state) {
                val segments = path.split('/').drop(2) // after "api", "recipes"
                when {
                    path == "api/images/upload" && request.method == "POST" -> upload(request)
                    segments.isEmpty() && request.method == "GET" -> list(user.id, request.requestUrl!!)
                    segments.isEmpty() && request.method == "POST" -> save(user.id, null, request)
                    segments == listOf("drafts") -> Envelope.ok(summaries(user.id, drafts = true))
                    segments == listOf("import", "url") && request.method == "POST" -> importUrl(user.id, request)
                    segments == listOf("import", "image", "preview") && request.method == "POST" -> importImages(user.id, request)
                    else -> {
                        val recipe = segments.first().toLongOrNull()?.let { state.recipe(it) }?.takeIf { it.ownerId == user.id }
                            ?: return@synchronized Envelope.notFound("菜谱不存在")
                        when {
                            segments.size == 2 && segments[1] == "favorite" && request.method == "POST" -> {
                                val favorite = recipe.fields["favorite"] != true
                                recipe.fields["favorite"] = favorite
                                Envelope.ok(mapOf("favorite" to favorite))
                            }
                            segments.size > 1 -> Envelope.notFound()
                            request.method == "GET" -> Envelope.ok(read(recipe))
                            request.method == "PUT" -> save(user.id, recipe, request)
                            // Cooking plans and records keep their recipe name snapshot, so they outlive the recipe.
                            request.method == "DELETE" -> { state.removeRecipe(recipe.id); Envelope.ok(null) }
                            else -> Envelope.notFound()
                        }
                    }
                }
            }
        }
    }

    /** The user's recipes as summaries, newest first: only the drafts or only the published ones, or all for null. */
    private fun summaries(userId: Long, drafts: Boolean?) = state.recipesOf(userId)
        .filter { drafts == null || (it.fields["status"] == "DRAFT") == drafts }
        .sortedByDescending { it.fields["updatedAt"] as String }
        .map { recipe -> json(recipe).filterKeys { it in SUMMARY_FIELDS } }

    /** GET api/recipes: the recipes and drafts matching q (in the name or a tag), category and favorite, a page at a time. */
    private fun list(userId: Long, url: HttpUrl): MockResponse {
        val q = url.queryParameter("q")?.trim().orEmpty()
        val category = url.queryParameter("category")
        val favoriteOnly = url.queryParameter("favorite")?.toBoolean() == true
        val page = url.queryParameter("page")?.toIntOrNull() ?: 0
        val size = url.queryParameter("size")?.toIntOrNull() ?: 20
        val matching = summaries(userId, drafts = null).filter { s ->
            (q.isEmpty() || (s["name"] as String).contains(q, true) || (s["tags"] as List<*>).any { it.toString().contains(q, true) }) &&
                (category.isNullOrEmpty() || s["category"] == category) && (!favoriteOnly || s["favorite"] == true)
        }
        return Envelope.ok(matching.drop(page * size).take(size))
    }

    /** POST api/recipes and PUT api/recipes/{id} with a RecipeRequest; saving a draft publishes it. */
    private fun save(userId: Long, existing: StubRecipe?, request: RecordedRequest): MockResponse {
        val body = request.jsonBody()
        val name = body.string("name")?.trim().orEmpty()
        if (name.isEmpty()) return Envelope.badRequest("请填写菜名")
        val recipe = existing ?: add(userId, name)
        recipe.name = name
        body.string("category")?.let { recipe.category = it }
        for ((key, value) in body.entrySet()) if (key != "name" && key != "category") recipe.fields[key] = Envelope.gson.fromJson(value, Any::class.java)
        // An uploaded image named by its object name (the cover, a step's or a caution's image) is kept as its served URL.
        served(request, recipe.fields, "imageUrl")
        for (list in listOf("steps", "cautions")) (recipe.fields[list] as? List<*>)?.forEach { (it as? MutableMap<*, *>)?.let { node -> served(request, node, "imageUrl") } }
        recipe.fields["status"] = "PUBLISHED"
        recipe.fields["updatedAt"] = state.now().toString()
        return Envelope.ok(json(recipe))
    }

    @Suppress("UNCHECKED_CAST")
    private fun served(request: RecordedRequest, fields: MutableMap<*, *>, key: String) {
        val name = fields[key] as? String ?: return
        if (name in images) (fields as MutableMap<String, Any?>)[key] = imageUrl(request, name)
    }

    /** A recipe as GET answers it; a pending import moves on by one read. */
    private fun read(recipe: StubRecipe): Map<String, Any?> {
        val pending = imports[recipe.id]
        if (pending != null && pending.readsLeft-- <= 0) {
            imports.remove(recipe.id)
            pending.fields["name"]?.let { recipe.name = it as String }
            recipe.fields += pending.fields - "name"
            recipe.fields["importState"] = pending.state
            recipe.fields["importError"] = pending.error
        }
        return json(recipe)
    }

    private fun upload(request: RecordedRequest): MockResponse {
        val boundary = request.getHeader("Content-Type")?.substringAfter("boundary=", "")?.trim('"')
        if (boundary.isNullOrEmpty()) return Envelope.badRequest("缺少文件")
        MultipartReader(request.body, boundary).use { reader ->
            while (true) {
                val part = reader.nextPart() ?: break
                if (part.headers["Content-Disposition"]?.contains("name=\"file\"") != true) continue
                val bytes = part.body.readByteArray()
                if (bytes.isEmpty()) return Envelope.badRequest("文件为空")
                val objectName = "img-${imageIds.getAndIncrement()}.jpg"
                images[objectName] = bytes
                return Envelope.ok(mapOf("objectName" to objectName, "url" to imageUrl(request, objectName)))
            }
        }
        return Envelope.badRequest("缺少文件")
    }

    /** POST api/recipes/import/url: a draft from the HTML sent along, or from the page when this server may open it. */
    private fun importUrl(userId: Long, request: RecordedRequest): MockResponse {
        val sourceUrl = request.query("url")
        val target = sourceUrl?.toHttpUrlOrNull() ?: return Envelope.badRequest("请粘贴有效的网页链接")
        val html = request.jsonBody().string("html") ?: ownPage(target)
        val parsed = html?.let(::parsePage)
        val draft = add(userId, "导入中", fields = mapOf("sourceUrl" to sourceUrl), status = "DRAFT")
        imports[draft.id] = when {
            html == null -> PendingImport("FAILED", "网页打不开", emptyMap())
            parsed == null -> PendingImport("FAILED", "没识别出菜谱内容", emptyMap())
            else -> PendingImport("SUCCEEDED", null, parsed)
        }
        return started(draft)
    }

    /** A page of this server that a server may open (not browser-only); nothing outside this machine is fetched. */
    private fun ownPage(url: HttpUrl): String? {
        if (url.host != "127.0.0.1" && url.host != "localhost") return null
        val page = pages[url.encodedPath.removePrefix("/pages/")] ?: return null
        return page.html.takeUnless { page.browserOnly }
    }

    /** Name from <h1> (or <title>), ingredients from <ul><li>, steps from <ol><li>; null without a name or steps. */
    private fun parsePage(html: String): Map<String, Any?>? {
        fun text(s: String) = s.replace(Regex("<[^>]+>"), "").trim()
        fun items(list: String) = Regex("<$list[^>]*>(.*?)</$list>", RegexOption.DOT_MATCHES_ALL).findAll(html)
            .flatMap { Regex("<li[^>]*>(.*?)</li>", RegexOption.DOT_MATCHES_ALL).findAll(it.groupValues[1]) }
            .map { text(it.groupValues[1]) }.filter { it.isNotEmpty() }.toList()
        val name = (Regex("<h1[^>]*>(.*?)</h1>").find(html) ?: Regex("<title>(.*?)</title>").find(html))
            ?.let { text(it.groupValues[1]) }
        val steps = items("ol")
        if (name.isNullOrEmpty() || steps.isEmpty()) return null
        return mapOf(
            "name" to name,
            "ingredients" to items("ul").map { mapOf("name" to it.substringBefore(' '), "amount" to it.substringAfter(' ', "").ifEmpty { null }) },
            "steps" to steps.map(::step),
        )
    }

    private fun step(text: String) = mapOf("text" to listOf(mapOf("t" to text)), "imageUrl" to null)

    /** POST api/recipes/import/image/preview: a draft named from the images; an image never uploaded fails it. */
    private fun importImages(userId: Long, request: RecordedRequest): MockResponse {
        val names = request.jsonBody().getAsJsonArray("imageObjectNames")?.map { it.asString }.orEmpty()
        if (names.isEmpty()) return Envelope.badRequest("请选择图片")
        val draft = add(userId, "导入中", status = "DRAFT")
        val missing = names.indexOfFirst { it !in images }
        imports[draft.id] = if (missing >= 0) {
            PendingImport("FAILED", "第 ${missing + 1} 张图片识别失败", emptyMap())
        } else {
            PendingImport("SUCCEEDED", null, mapOf("name" to "照片菜谱（${names.size} 张）", "images" to names, "steps" to names.map { step("见图 $it") }))
        }
        return started(draft)
    }

    private fun started(draft: StubRecipe): MockResponse {
        draft.fields["importState"] = "PENDING"
        return Envelope.ok(mapOf("draftId" to draft.id, "status" to "DRAFT", "importState" to "PENDING"))
    }

    companion object {
        val SUMMARY_FIELDS = setOf("id", "userId", "name", "category", "durationMinutes", "tags", "cookedCount", "favorite",
            "imageUrl", "updatedAt", "status", "importState")

        /** Where this server serves an uploaded image. */
        fun imageUrl(request: RecordedRequest, objectName: String) = request.requestUrl!!.resolve("/images/$objectName").toString()
    }
}
