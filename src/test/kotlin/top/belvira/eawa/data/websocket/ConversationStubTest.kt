package top.belvira.eawa.data.websocket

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
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.ChatDirectory
import stubs.ChatRecipe
import stubs.ChatRoutes
import stubs.StubServer
import top.belvira.eawa.data.dto.CautionsCompatKt
import unnamed.ChatSend
import unnamed.ConversationApi
import unnamed.ConversationJson
import unnamed.JoinPayload
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** A chat session against the stand-in server, through the app's serializers and ConversationApi. */
class ConversationStubTest {
    private val directory = object : ChatDirectory {
        override fun userOf(token: String) = if (token == "t1") 1L else null

        override fun recipesOf(userId: Long) = listOf(
            ChatRecipe(1, "番茄炒蛋", "家常", 15, listOf("番茄", "鸡蛋")),
            ChatRecipe(2, "油炸花生米", "凉菜", 10, listOf("花生")),
            ChatRecipe(3, "清炒时蔬", "素菜", 8, listOf("青菜")),
            ChatRecipe(4, "紫菜蛋花汤", "汤", 10, listOf("紫菜", "鸡蛋")),
            ChatRecipe(5, "米饭", "主食", 30, listOf("大米")),
        )

        override fun avoidedOf(userId: Long) = listOf("花生")
    }
    private val stub = StubServer(listOf(ChatRoutes(directory))).start()
    private val http = OkHttpClient()

    @Suppress("UNCHECKED_CAST")
    private val wsOut = `WsOut$Companion`().serializer() as KSerializer<WsOut>

    @Suppress("UNCHECKED_CAST")
    private val wsIn = `WsIn$Companion`().serializer() as KSerializer<WsIn>

    private inner class Client(token: String) : WebSocketListener() {
        val inbox = LinkedBlockingQueue<WsIn>()
        val closes = LinkedBlockingQueue<Int>()
        val socket: WebSocket = http.newWebSocket(Request.Builder().url("${stub.url}/ws/conversation?token=$token").build(), this)

        override fun onMessage(webSocket: WebSocket, text: String) {
            inbox.add(ConversationJson.json.decodeFromString(wsIn, text))
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            closes.add(code)
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            closes.add(response?.code ?: -1)
        }

        fun send(message: WsOut) = socket.send(ConversationJson.json.encodeToString(wsOut, message))

        fun next(): WsIn = inbox.poll(5, TimeUnit.SECONDS) ?: error("no message")
    }

    @After
    fun tearDown() = stub.shutdown()

    @Test
    fun sessionJoinsSendsGetsMenusAndListsHistory() {
        val client = Client("t1")
        client.send(WsOut.SessionJoin("d1", null, JoinPayload(null, true), 1L))
        val ready = client.next() as WsIn.SessionReady
        val conversationId = ready.payload.conversationId
        assertTrue(ready.payload.newSession)

        client.send(ChatSend("u1", conversationId, TextPayload("你好"), 2L))
        assertEquals(AckPayload("u1", 1L), (client.next() as WsIn.MessageAck).payload)
        assertTrue(client.next() is WsIn.ChatTyping)
        assertEquals("u1", (client.next() as WsIn.ChatReply).payload.replyTo)

        client.send(ChatSend("u2", conversationId, TextPayload("推荐一个两人餐的菜单"), 3L))
        assertEquals(AckPayload("u2", 3L), (client.next() as WsIn.MessageAck).payload)
        assertTrue(client.next() is WsIn.ChatTyping)
        val menu = client.next() as WsIn.ChatMenu
        // The avoided 花生 leaves out recipe 2.
        assertEquals(listOf(1L, 3L, 4L), menu.payload.items.map { it.recipeId })
        assertEquals(33, menu.payload.totalDurationMin)

        client.send(WsOut.ChatRegenerate("r1", conversationId, RegeneratePayload(menu.uuid), 4L))
        assertEquals("r1", (client.next() as WsIn.MessageAck).payload.uuid)
        assertTrue(client.next() is WsIn.ChatTyping)
        val again = client.next() as WsIn.ChatMenu
        assertNotEquals(menu.payload.items, again.payload.items)
        assertTrue(again.payload.items.none { it.recipeId == 2L })

        val api = Retrofit.Builder()
            .baseUrl(stub.url + "/")
            .client(OkHttpClient.Builder().addInterceptor { chain ->
                chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer t1").build())
            }.build())
            .addConverterFactory(GsonConverterFactory.create(CautionsCompatKt.gsonWithCautionsCompat().gson))
            .build()
            .create(ConversationApi::class.java)
        runBlocking {
            val page = api.listConversations(0).data
            assertEquals(conversationId, page.resumeConversationId)
            assertEquals(listOf("你好"), page.items.map { it.title })
            val history = api.getHistory(conversationId).data.messages
            assertEquals(listOf(1L, 2L, 3L, 4L, 5L), history.map { it.seq })
            assertEquals(listOf("chat.send", "chat.reply", "chat.send", "chat.menu", "chat.menu"), history.map { it.msgType })
            assertEquals("ANSWERED", history[2].answerState)
            assertEquals(3, history[3].content!!.getAsJsonArray("items").size())
            assertEquals(listOf(1L, 2L), api.getHistory(conversationId, 3L).data.messages.map { it.seq })
        }
        client.socket.close(1000, "client")
    }

    @Test
    fun newConnectionReplacesOldOneAndBadMessagesAreRejected() {
        val first = Client("t1")
        first.send(WsOut.Heartbeat(7L))
        assertEquals(WsIn.HeartbeatAck(7L), first.next())
        val second = Client("t1")
        assertEquals(4001, first.closes.poll(5, TimeUnit.SECONDS))

        second.send(ChatSend("u1", null, TextPayload("你好"), 1L))
        assertEquals(RejectedPayload("u1", "NOT_JOINED", "session.join first"), (second.next() as WsIn.MessageRejected).payload)
        second.socket.send("""{"type":"chat.unknown","uuid":"x1"}""")
        val rejected = second.next() as WsIn.MessageRejected
        assertEquals("x1" to "BAD_MESSAGE", rejected.payload.uuid to rejected.payload.code)
        second.socket.close(1000, "client")

        assertEquals(401, Client("nobody").closes.poll(5, TimeUnit.SECONDS))
    }
}
