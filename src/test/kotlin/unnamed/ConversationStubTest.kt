/*
 * Runs the chat's websocket protocol and its stored history against StubBackend. Each test signs
 * up a user and opens a Socket listener. The listener decodes every incoming frame into WsIn and
 * queues it, and the test thread sends WsOut messages and takes the replies one by one in arrival
 * order. The first test walks through join, acks, typing, replies and two menus, then reads the
 * same conversation back through ConversationApi. The second test covers a second connection
 * replacing the first, rejected messages and a refused token. The backend is closed after each
 * test.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import kotlinx.serialization.KSerializer
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.StubRecipe
import top.belvira.eawa.data.websocket.AckPayload
import top.belvira.eawa.data.websocket.RegeneratePayload
import top.belvira.eawa.data.websocket.RejectedPayload
import top.belvira.eawa.data.websocket.TextPayload
import top.belvira.eawa.data.websocket.`WsIn$Companion`
import top.belvira.eawa.data.websocket.WsIn
import top.belvira.eawa.data.websocket.WsOut
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** The recommendation chat against the stand-in server: the socket through the app's serializers, history through ConversationApi. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ConversationStubTest {
    /**
     * JUnit creates a new instance for each test method, so each test gets its own backend, users
     * and recipes.
     */
    private val backend = StubBackend()
    private val client = backend.apiClient()

    /**
     * The unchecked cast gives encodeToString a serializer typed to WsOut, so Socket.send can
     * encode any subtype.
     */
    @Suppress("UNCHECKED_CAST")
    private val wsOut = WsOut.Companion.serializer() as KSerializer<WsOut>

    /**
     * This serializer decodes every incoming frame, so every message type the server sends must be
     * a WsIn subtype.
     */
    @Suppress("UNCHECKED_CAST")
    private val wsIn = `WsIn$Companion`().serializer() as KSerializer<WsIn>

    /**
     * The connection opens as soon as a Socket is constructed. OkHttp calls the callbacks on its
     * own threads, so results go into blocking queues that the test thread polls.
     */
    private inner class Socket(token: String) : WebSocketListener() {
        val inbox = LinkedBlockingQueue<WsIn>()
        // Holds close codes: the server's code from onClosing, or the handshake's HTTP status from
        // onFailure, or -1 when a failure has no response.
        val closes = LinkedBlockingQueue<Int>()
        val socket: WebSocket = OkHttpClient().newWebSocket(
            Request.Builder().url("${backend.server.url}/ws/conversation?token=$token").build(),
            this,
        )

        override fun onMessage(webSocket: WebSocket, text: String) {
            // A frame that fails to decode throws here and adds nothing to inbox. The matching
            // next() then ends with its timeout.
            inbox.add(ConversationJson.json.decodeFromString(wsIn, text))
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            closes.add(code)
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            // A refused upgrade comes here with its response. The last test reads 401 from it for
            // a bad token.
            closes.add(response?.code ?: -1)
        }

        fun send(message: WsOut) = socket.send(ConversationJson.json.encodeToString(wsOut, message))

        // Takes the oldest queued message, waiting at most five seconds, so assertions must follow
        // the server's send order exactly.
        fun next(): WsIn = inbox.poll(5, TimeUnit.SECONDS) ?: error("no message")
    }

    @After
    fun tearDown() = backend.close()

    /** Registers a user with five recipes and 花生 avoided; returns the access token and the recipe ids. */
    private fun signIn(): Pair<String, List<Long>> = runBlocking {
        // signUp leaves the access token in backend.tokenStore, which is read back at the end and
        // used for the socket URL.
        val auth = backend.signUp(client, "chef@example.com")
        // The avoidance goes through the signed-in client, so the server applies it when it builds
        // menus for this user.
        AvoidanceApiImpl(client.retrofit.create(AvoidanceRemoteSource::class.java)).addAvoidance("花生")
        val state = backend.state
        // Each pair is a recipe name and its single ingredient. Only the second recipe uses the
        // avoided ingredient, which is what the menu assertions rely on.
        val recipes = listOf("番茄炒蛋" to "鸡蛋", "油炸花生米" to "花生", "清炒时蔬" to "青菜", "紫菜蛋花汤" to "紫菜", "米饭" to "大米")
            .map { (name, ingredient) ->
                val fields = mutableMapOf<String, Any?>("durationMinutes" to 10, "ingredients" to listOf(mapOf("name" to ingredient)))
                // Recipes are written straight into the stub's state, each owned by the new user
                // and lasting 10 minutes. Three of them in a menu therefore give 30.
                state.addRecipe(StubRecipe(state.nextId(), auth.user.id, name, fields = fields)).id
            }
        // The !! fails the test if signing up stored no access token.
        backend.tokenStore.getAccessToken()!! to recipes
    }

    @Test
    fun sessionJoinsSendsGetsMenusAndListsHistory() {
        val (token, recipes) = signIn()
        val chat = Socket(token)
        // Joining with no conversation id starts a new conversation; its id comes back in
        // SessionReady and is used for every later send.
        chat.send(WsOut.SessionJoin("d1", null, JoinPayload(null, true), 1L))
        val ready = chat.next() as WsIn.SessionReady
        val conversationId = ready.payload.conversationId
        assertTrue(ready.payload.newSession)

        chat.send(ChatSend("u1", conversationId, TextPayload("你好"), 2L))
        // The ack carries the message's uuid and its stored seq. The first user message is seq 1,
        // and the reply that follows takes seq 2.
        assertEquals(AckPayload("u1", 1L), (chat.next() as WsIn.MessageAck).payload)
        assertTrue(chat.next() is WsIn.ChatTyping)
        // Each text send is answered with an ack, a typing notice and then either a reply or a
        // menu, in that order.
        assertEquals("u1", (chat.next() as WsIn.ChatReply).payload.replyTo)

        chat.send(ChatSend("u2", conversationId, TextPayload("推荐一个两人餐的菜单"), 3L))
        // The ack gives seq 3 because the reply to u1 took seq 2.
        assertEquals(AckPayload("u2", 3L), (chat.next() as WsIn.MessageAck).payload)
        assertTrue(chat.next() is WsIn.ChatTyping)
        val menu = chat.next() as WsIn.ChatMenu
        // The avoided 花生 leaves out the second recipe.
        assertEquals(listOf(recipes[0], recipes[2], recipes[3]), menu.payload.items.map { it.recipeId })
        // Three 10-minute recipes: 10 + 10 + 10 = 30.
        assertEquals(30, menu.payload.totalDurationMin)

        // The regenerate request names the first menu's uuid. The new menu is stored after it as
        // seq 5.
        chat.send(WsOut.ChatRegenerate("r1", conversationId, RegeneratePayload(menu.uuid), 4L))
        assertEquals("r1", (chat.next() as WsIn.MessageAck).payload.uuid)
        assertTrue(chat.next() is WsIn.ChatTyping)
        val again = chat.next() as WsIn.ChatMenu
        assertNotEquals(menu.payload.items, again.payload.items)
        // A regenerated menu still leaves out the avoided recipe.
        assertTrue(again.payload.items.none { it.recipeId == recipes[1] })
        // Closing with 1000 ends the socket normally before history is read over HTTP.
        chat.socket.close(1000, "client")

        val api = client.retrofit.create(ConversationApi::class.java)
        runBlocking {
            val page = api.listConversations(0).data
            // The conversation just used is the one offered for resuming, and its title is the
            // first user text.
            assertEquals(conversationId, page.resumeConversationId)
            assertEquals(listOf("你好"), page.items.map { it.title })
            val history = api.getHistory(conversationId).data.messages
            assertEquals(listOf(1L, 2L, 3L, 4L, 5L), history.map { it.seq })
            // Acks, typing notices and the regenerate request are not stored: the five entries are
            // the two sends, the reply and the two menus.
            assertEquals(listOf("chat.send", "chat.reply", "chat.send", "chat.menu", "chat.menu"), history.map { it.msgType })
            // history[2] is the second user message, marked ANSWERED once its menu exists.
            assertEquals("ANSWERED", history[2].answerState)
            // The stored menu content keeps its three items as a JSON array.
            assertEquals(3, history[3].content!!.getAsJsonArray("items").size())
            // Passing seq 3 returns only the messages with a lower seq: 1 and 2.
            assertEquals(listOf(1L, 2L), api.getHistory(conversationId, 3L).data.messages.map { it.seq })
        }
    }

    @Test
    fun newConnectionReplacesOldOneAndBadMessagesAreRejected() {
        val (token, _) = signIn()
        val first = Socket(token)
        first.send(WsOut.Heartbeat(7L))
        // A heartbeat is echoed with the same value and needs no prior join.
        assertEquals(WsIn.HeartbeatAck(7L), first.next())
        val second = Socket(token)
        // Opening a second socket with the same token closes the first with code 4001.
        assertEquals(4001, first.closes.poll(5, TimeUnit.SECONDS))

        second.send(ChatSend("u1", null, TextPayload("你好"), 1L))
        // Chat sent before session.join is rejected with NOT_JOINED and echoes the message's uuid.
        assertEquals(RejectedPayload("u1", "NOT_JOINED", "session.join first"), (second.next() as WsIn.MessageRejected).payload)
        // Raw text skips the wsOut serializer, so a type the client cannot encode can still be
        // sent.
        second.socket.send("""{"type":"chat.unknown","uuid":"x1"}""")
        val rejected = second.next() as WsIn.MessageRejected
        assertEquals("x1" to "BAD_MESSAGE", rejected.payload.uuid to rejected.payload.code)
        second.socket.close(1000, "client")

        // A bad token fails the upgrade, and onFailure records the response's 401.
        assertEquals(401, Socket("not-a-token").closes.poll(5, TimeUnit.SECONDS))
    }
}
