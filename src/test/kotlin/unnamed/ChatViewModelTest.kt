/*
 * Builds ChatViewModel by hand from a ConversationSocket on the test's IO scope, the
 * ConversationApi, a CookingPlanRemoteDataSource, a ProgressOwner over the sync queue and a
 * LibraryProbe whose answer each test picks. One test seeds a recommendation request and follows
 * the prompt to its ack and into the stored history. The other starts with an empty library and
 * checks that invalid text is never sent. waitFor idles the main looper between polls so
 * main-thread work can run.
 */
package unnamed

import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.StubRecipe
import top.belvira.eawa.data.dto.RecommendationRequest

/** The recommendation chat through ChatViewModel against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChatViewModelTest {
    private val backend = StubBackend()
    private val client = backend.apiClient()
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val socket = ConversationSocket(backend.tokenStore, scope)
    private val conversations = client.retrofit.create(ConversationApi::class.java)

    @After
    fun tearDown() {
        // The scope is cancelled first, so the socket's coroutines stop before the backend closes.
        scope.cancel()
        backend.close()
    }

    /** Signs in a user whose library holds two recipes. */
    private fun signIn() = runBlocking {
        val auth = backend.signUp(client, "chef@example.com")
        listOf("番茄炒蛋" to 10, "紫菜蛋花汤" to 15).forEach { (name, minutes) ->
            backend.state.addRecipe(StubRecipe(backend.state.nextId(), auth.user.id, name, fields = mutableMapOf("durationMinutes" to minutes)))
        }
    }

    private fun viewModel(seed: RecommendationRequest?, libraryEmpty: Boolean): ChatViewModel {
        val plans = CookingPlanRemoteDataSource(client.retrofit.create(CookingPlanApi::class.java))
        // ProgressOwner wraps a replayer of the queue in the backend's DataStore, sent through the
        // same plans source.
        val sync = ProgressOwner(PendingSyncReplayer(SyncSource(backend.dataStore), plans), scope)
        return ChatViewModel(socket, conversations, plans, sync, LibraryProbe { libraryEmpty }, seed)
    }

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        while (!condition()) {
            // Fails after five seconds instead of hanging.
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun seedPromptIsSentAndTheMenuComesBackInHistory() {
        signIn()
        val vm = viewModel(RecommendationRequest(people = 2, includeSoup = false, preferredTastes = listOf("清淡")), false)
        val sent = vm.messagesView.value.single()
        // Worked example: people 2, includeSoup false and taste 清淡 give a prompt that names meat,
        // vegetable and staple dishes but no soup, followed by the taste.
        assertEquals("我需要一个2人餐的菜单。包含荤菜。包含素菜。包含主食。口味偏好：清淡。", sent.text)
        assertEquals(MessageState.SENDING, sent.state)
        // Sending is finished once the socket's pending map marks this message's id as Acked.
        waitFor { (socket.pendingMessagesFlow.value as Map<*, *>)[sent.id] == MessageStatus.Acked }

        val conversationId = socket.getSessionId()!!
        // Polls until the history holds two messages: the user's prompt and the reply.
        waitFor { runBlocking { conversations.getHistory(conversationId).data.messages.size } == 2 }
        val history = runBlocking { conversations.getHistory(conversationId).data.messages }.map(ChatViewModel::toMessageItem)
        assertEquals(listOf(Sender.USER, Sender.AI), history.map { it.sender })
        val menu = history[1].menu!!
        assertEquals(listOf("番茄炒蛋", "紫菜蛋花汤"), menu.dishes.map { it.name })
        // The 10 and 15 minutes of the two recipes added in signIn add up to 25.
        assertEquals(25, menu.totalDuration)
    }

    @Test
    fun emptyLibraryShowsTheGuideAndBlankOrTooLongTextIsNotSent() {
        signIn()
        val vm = viewModel(null, true)
        waitFor { vm.messagesView.value.isNotEmpty() }
        vm.sendText("   ")
        vm.sendText("好".repeat(501))
        // Only the guide remains, so neither text became a message.
        assertEquals(listOf("local_guide"), vm.messagesView.value.map { it.id })
    }
}
