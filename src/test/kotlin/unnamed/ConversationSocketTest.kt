/*
 * Drives ConversationSocket against StubBackend on a test-owned IO scope. open creates a socket,
 * collects its events into a thread-safe list, starts it and waits for a session id. sendText
 * wraps text in a chat.send that the socket encodes. The tests check the ack and reply for a sent
 * message, that a repeated id is dropped, and that a second socket for the same user replaces the
 * first. They also check that a refused handshake followed by a refused refresh signs out.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import top.belvira.eawa.data.websocket.TextPayload
import top.belvira.eawa.data.websocket.WsIn
import java.util.concurrent.CopyOnWriteArrayList

/** The chat socket against the stand-in server: join, a queued chat.send, its ack and the reply. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ConversationSocketTest {
    private val backend = StubBackend()
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    @After
    fun tearDown() {
        scope.cancel()
        backend.close()
    }

    private fun signIn() = runBlocking {
        val client = backend.apiClient()
        backend.signUp(client, "chef@example.com")
    }

    /** A started socket with its events collected. */
    private fun open(): Pair<ConversationSocket, MutableList<Any?>> {
        val socket = ConversationSocket(backend.tokenStore, scope)
        // A CopyOnWriteArrayList is used because events are added from the IO scope while the test
        // thread reads them.
        val events = CopyOnWriteArrayList<Any?>()
        // Collection is launched before start so it can record events from the join onward.
        scope.launch { socket.eventReceiver.collect { events.add(it) } }
        ConversationSocket.start(socket, null, 0)
        waitFor { socket.getSessionId() != null }
        return socket to events
    }

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        // Polls every 20 ms for up to five seconds, then fails.
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            Thread.sleep(20)
        }
    }

    /**
     * Returns what sendMessage returns: the id when the message is taken, and null for a repeated
     * id.
     */
    private fun ConversationSocket.sendText(id: String, text: String): String? =
        sendMessage(id, "chat.send", encodeMessage(ChatSend(id, getSessionId(), TextPayload(text), 1L)), null)

    @Test
    fun joinsSendsAndGetsAckAndReply() {
        signIn()
        val (socket, events) = open()
        assertEquals(ConnectionState.Connected, socket.connectionStateFlow.value)

        assertEquals("u1", socket.sendText("u1", "你好"))
        waitFor { events.any { it is WsIn.ChatReply } }
        assertEquals(MessageStatus.Acked, (socket.pendingMessagesFlow.value as Map<*, *>)["u1"])
        // The change event must match exactly: id u1, Acked and 1L.
        assertTrue(events.contains(MessageStatusChanged("u1", MessageStatus.Acked, 1L)))
        assertEquals("u1", events.filterIsInstance<WsIn.ChatReply>().single().payload.replyTo)
    }

    @Test
    fun duplicateIsDroppedAndSecondClientReplacesFirst() {
        signIn()
        val (first, events) = open()
        first.sendText("u1", "你好")
        assertNull(first.sendText("u1", "你好"))

        // A second socket for the same signed-in user joins; the first must then end Replaced and
        // emit ReplacedEvent.
        open()
        waitFor { first.connectionStateFlow.value == ConnectionState.Replaced && events.contains(ReplacedEvent) }
        assertTrue(events.contains(ReplacedEvent))
    }

    @Test
    fun refusedHandshakeWithRefusedRefreshSignsOut() {
        // The server refuses both stored tokens, so the handshake fails and so does the refresh.
        runBlocking { backend.tokenStore.saveTokens("expired", "revoked", "Bearer") }
        val socket = ConversationSocket(backend.tokenStore, scope)
        ConversationSocket.start(socket, null, 0)
        waitFor { socket.connectionStateFlow.value == ConnectionState.Closed }
        assertEquals(AuthStatus(false, null), socket.authStatus.value)
        assertNull(backend.tokenStore.getAccessToken())
    }
}
