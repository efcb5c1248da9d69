/*
 * Stand-in for the recommendation chat: the WebSocket of https://chat.example/ (/ws/conversation?token=…) and the
 * conversation REST calls of https://recipes.example/ (api/conversations, api/conversations/{id}/messages).
 * Messages go through the app's own serializers (ConversationJson, WsIn/WsOut); users, tokens, recipes and avoided
 * ingredients are the StubState's, conversations are kept here. The socket checks the token,
 * answers session.join with session.ready, acks each chat.send and answers it with chat.typing and then a
 * chat.reply or, when the text asks for a menu, a chat.menu picked from the user's own recipes without those that
 * hold an avoided ingredient; chat.regenerate gives another pick. It answers heartbeats, closes a user's older
 * socket with 4001 when the user connects again, rejects what it can't take (message.rejected), and keeps each
 * conversation's messages for the REST calls.
 */
package stubs

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import okhttp3.HttpUrl
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import top.belvira.eawa.data.dto.ConversationHistoryMessage
import top.belvira.eawa.data.dto.ConversationHistoryResponse
import top.belvira.eawa.data.dto.ConversationListItem
import top.belvira.eawa.data.dto.ConversationPageResponse
import top.belvira.eawa.data.websocket.AckPayload
import top.belvira.eawa.data.websocket.EmptyPayload
import top.belvira.eawa.data.websocket.MenuItem
import top.belvira.eawa.data.websocket.MenuPayload
import top.belvira.eawa.data.websocket.RejectedPayload
import top.belvira.eawa.data.websocket.ReplyPayload
import top.belvira.eawa.data.websocket.SessionReadyPayload
import top.belvira.eawa.data.websocket.WsIn
import top.belvira.eawa.data.websocket.WsOut
import unnamed.ChatSend
import unnamed.ConversationJson
import unnamed.MenuPayloadSerializer
import unnamed.WsInSerializerCache
import unnamed.WsOutSerializerCache
import java.time.Instant

class ChatRoutes(private val state: StubState) : Route {
    private class Message(
        val seq: Long,
        val uuid: String,
        val role: String,
        val msgType: String,
        val content: JsonObject,
        val createdAt: Long,
        var answered: Boolean = false,
    )

    private class Conversation(val id: String, val userId: Long, val createdAt: Long) {
        val messages = ArrayList<Message>()
        var menuCursor = 0
    }

    private val lock = Any()
    private val conversations = LinkedHashMap<String, Conversation>()

    /** The recipe ids of the menu (chat.menu message menuMessageId) sent to userId, or null for no such menu. */
    fun menuRecipes(userId: Long, menuMessageId: String): List<Long>? = synchronized(lock) {
        conversations.values.filter { it.userId == userId }.flatMap { it.messages }
            .firstOrNull { it.uuid == menuMessageId && it.msgType == "chat.menu" }
            ?.content?.getAsJsonArray("items")?.map { it.asJsonObject["recipeId"].asLong }
    }
    private val sockets = HashMap<Long, WebSocket>()
    private var nextId = 1

    override fun handle(request: RecordedRequest): MockResponse? {
        val url = request.requestUrl ?: return null
        val path = url.encodedPath
        return when {
            path == "/ws/conversation" -> {
                val user = state.userFor("Bearer " + url.queryParameter("token").orEmpty())
                    ?: return Envelope.unauthorized()
                MockResponse().withWebSocketUpgrade(Session(user.id))
            }
            request.method != "GET" -> null
            path == "/api/conversations" -> authorized(request) { userId -> listConversations(userId, url) }
            path.startsWith("/api/conversations/") && path.endsWith("/messages") ->
                authorized(request) { userId -> history(userId, url.pathSegments[2], url) }
            else -> null
        }
    }

    private fun authorized(request: RecordedRequest, answer: (Long) -> Any?): MockResponse = state.signedIn(request) { user ->
        synchronized(lock) { answer(user.id) }?.let(Envelope::ok) ?: Envelope.notFound("会话不存在")
    }

    /** Conversations with messages, last active first, 20 a page; the first is the one to resume. */
    private fun listConversations(userId: Long, url: HttpUrl): ConversationPageResponse {
        val page = url.queryParameter("page")?.toIntOrNull() ?: 0
        val own = conversations.values.filter { it.userId == userId && it.messages.isNotEmpty() }
            .sortedByDescending { it.messages.last().seq }
        val items = own.drop(page * PAGE_SIZE).take(PAGE_SIZE).map { conversation ->
            val first = conversation.messages.first()
            val last = conversation.messages.last()
            ConversationListItem(
                conversation.id,
                first.content.get("text")?.asString?.take(20) ?: "新对话",
                time(last.createdAt),
                time(conversation.createdAt),
                time(last.createdAt),
            )
        }
        return ConversationPageResponse(items, page, PAGE_SIZE, own.size > (page + 1) * PAGE_SIZE, own.firstOrNull()?.id)
    }

    /** One conversation's last 50 messages in seq order, or those before beforeSeq; another user's is not found. */
    private fun history(userId: Long, conversationId: String, url: HttpUrl): ConversationHistoryResponse? {
        val conversation = conversations[conversationId]?.takeIf { it.userId == userId } ?: return null
        val beforeSeq = url.queryParameter("beforeSeq")?.toLongOrNull() ?: Long.MAX_VALUE
        val messages = conversation.messages.filter { it.seq < beforeSeq }.takeLast(50).map { message ->
            ConversationHistoryMessage(
                message.seq,
                message.uuid,
                message.role,
                message.msgType,
                message.content,
                if (message.role == "user" && message.answered) "ANSWERED" else null,
                time(message.createdAt),
            )
        }
        return ConversationHistoryResponse(conversation.id, messages)
    }

    private fun time(millis: Long) = Instant.ofEpochMilli(millis).toString()

    /** A published recipe of the user as a menu dish, with the words its name and ingredients hold. */
    private class Dish(val item: MenuItem, val words: List<String>)

    private fun dishOf(recipe: StubRecipe): Dish? {
        val fields = Envelope.gson.toJsonTree(recipe.fields).asJsonObject
        if (fields.string("status") == "DRAFT") return null
        val ingredients = fields.get("ingredients")?.takeIf { it.isJsonArray }?.asJsonArray?.toList().orEmpty().mapNotNull { element ->
            if (element.isJsonObject) element.asJsonObject.string("name") else element.takeIf { it.isJsonPrimitive }?.asString
        }
        val tags = fields.get("tags")?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asString }.orEmpty()
        val duration = fields.get("durationMinutes")?.takeIf { it.isJsonPrimitive }?.asInt
        val item = MenuItem(recipe.id, recipe.name, recipe.category, duration, tags, fields.string("imageUrl"))
        return Dish(item, listOf(recipe.name) + ingredients)
    }

    /** One user's socket. Everything it does runs under lock, so replies keep their order. */
    private inner class Session(private val userId: Long) : WebSocketListener() {
        private var conversation: Conversation? = null

        override fun onOpen(webSocket: WebSocket, response: Response) {
            synchronized(lock) { sockets.put(userId, webSocket) }?.close(4001, "replaced")
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            synchronized(lock) {
                for (answer in answer(text)) {
                    webSocket.send(ConversationJson.json.encodeToString(WsInSerializerCache.LAZY_SERIALIZER.value, answer))
                }
            }
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            webSocket.close(1000, null)
            forget(webSocket)
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = forget(webSocket)

        private fun forget(webSocket: WebSocket) {
            synchronized(lock) { sockets.remove(userId, webSocket) }
        }

        private fun answer(text: String): List<WsIn> {
            val message = try {
                ConversationJson.json.decodeFromString(WsOutSerializerCache.LAZY_SERIALIZER.value, text)
            } catch (e: SerializationException) {
                return listOf(reject(uuidIn(text), "BAD_MESSAGE", e.message))
            } catch (e: IllegalArgumentException) {
                return listOf(reject(uuidIn(text), "BAD_MESSAGE", e.message))
            }
            val now = state.now().toEpochMilli()
            return when (message) {
                is WsOut.Heartbeat -> listOf(WsIn.HeartbeatAck(message.ts))
                is WsOut.SessionJoin -> listOf(join(message.payload.conversationId, message.payload.newSession, now))
                is ChatSend -> send(message, now)
                is WsOut.ChatRegenerate -> regenerate(message, now)
                else -> listOf(reject(null, "BAD_MESSAGE", "unknown message"))
            }
        }

        /** Resumes the user's own conversation when asked to, otherwise opens a new one. */
        private fun join(conversationId: String?, newSession: Boolean, now: Long): WsIn {
            val resumed = conversationId?.let { conversations[it] }?.takeIf { !newSession && it.userId == userId }
            val current = resumed ?: Conversation("c${nextId++}", userId, now).also { conversations[it.id] = it }
            conversation = current
            return WsIn.SessionReady(SessionReadyPayload(current.id, resumed == null, current.messages.lastOrNull()?.seq ?: 0L), now)
        }

        private fun send(message: ChatSend, now: Long): List<WsIn> {
            val current = conversation ?: return listOf(reject(message.uuid, "NOT_JOINED", "session.join first"))
            // A resent message is acked again with the seq it already has, and not answered twice.
            current.messages.firstOrNull { it.uuid == message.uuid }?.let {
                return listOf(WsIn.MessageAck(AckPayload(it.uuid, it.seq), now))
            }
            val content = message.payload.content.trim()
            if (content.isEmpty() || content.codePointCount(0, content.length) > 500) {
                return listOf(reject(message.uuid, "BAD_CONTENT", "1 to 500 characters"))
            }
            val stored = store(current, message.uuid, "user", "chat.send", text(content), now)
            val ack = WsIn.MessageAck(AckPayload(stored.uuid, stored.seq), now)
            val wantsMenu = MENU_WORDS.any { content.contains(it) }
            return listOf(ack, WsIn.ChatTyping(current.id, EmptyPayload(), now), answerTo(current, stored, wantsMenu, now))
        }

        /** Answers the user message that the target answered again: a menu gets the next pick. */
        private fun regenerate(message: WsOut.ChatRegenerate, now: Long): List<WsIn> {
            val current = conversation ?: return listOf(reject(message.uuid, "NOT_JOINED", "session.join first"))
            // Without a target, the last answer is given again.
            val target = current.messages.lastOrNull { (message.payload.targetUuid ?: it.uuid) == it.uuid && it.role == "assistant" }
                ?: return listOf(reject(message.uuid, "UNKNOWN_TARGET", "no answer ${message.payload.targetUuid}"))
            val question = current.messages.last { it.role == "user" && it.seq < target.seq }
            val ack = WsIn.MessageAck(AckPayload(message.uuid, current.messages.last().seq), now)
            val answer = answerTo(current, question, target.msgType == "chat.menu", now)
            return listOf(ack, WsIn.ChatTyping(current.id, EmptyPayload(), now), answer)
        }

        private fun answerTo(current: Conversation, question: Message, wantsMenu: Boolean, now: Long): WsIn {
            question.answered = true
            val avoided = state.user(userId)?.avoidances.orEmpty().map { it.keyword }
            val eligible = state.recipesOf(userId).sortedBy { it.id }.mapNotNull(::dishOf).filter { dish ->
                avoided.none { word -> dish.words.any { it.contains(word, ignoreCase = true) } }
            }
            if (!wantsMenu || eligible.isEmpty()) {
                val reply = if (wantsMenu) "库里还没有能推荐的菜，先导入几道吧。" else "想吃点什么？说说人数和口味，我从你的菜谱里搭一份菜单。"
                val stored = store(current, "m${nextId++}", "assistant", "chat.reply", text(reply), now)
                return WsIn.ChatReply(stored.uuid, stored.seq, current.id, ReplyPayload(reply, question.uuid), now)
            }
            // Each menu takes the next dishes of the list, so asking again (or regenerating) gives another pick.
            val count = minOf(MENU_SIZE, eligible.size)
            val items = List(count) { eligible[(current.menuCursor + it) % eligible.size].item }
            current.menuCursor = (current.menuCursor + count) % eligible.size
            val uuid = "m${nextId++}"
            val note = if (avoided.isEmpty()) null else "已避开：" + avoided.joinToString("、")
            val payload = MenuPayload(uuid, items, items.sumOf { it.durationMin ?: 0 }, note, question.uuid)
            val content = JsonParser.parseString(ConversationJson.json.encodeToString(MenuPayloadSerializer, payload)).asJsonObject
            val stored = store(current, uuid, "assistant", "chat.menu", content, now)
            return WsIn.ChatMenu(stored.uuid, stored.seq, current.id, payload, now)
        }

        private fun store(current: Conversation, uuid: String, role: String, msgType: String, content: JsonObject, now: Long): Message {
            val message = Message((current.messages.lastOrNull()?.seq ?: 0L) + 1, uuid, role, msgType, content, now)
            current.messages.add(message)
            return message
        }

        private fun text(text: String) = JsonObject().apply { addProperty("text", text) }

        private fun reject(uuid: String?, code: String, reason: String?): WsIn =
            WsIn.MessageRejected(RejectedPayload(uuid, code, reason), state.now().toEpochMilli())

        private fun uuidIn(text: String): String? = try {
            (ConversationJson.json.parseToJsonElement(text).jsonObject["uuid"] as? JsonPrimitive)?.content
        } catch (e: Exception) {
            null
        }
    }

    private companion object {
        const val PAGE_SIZE = 20
        const val MENU_SIZE = 3
        val MENU_WORDS = listOf("菜单", "推荐", "吃什么", "吃啥", "换一批")
    }
}
