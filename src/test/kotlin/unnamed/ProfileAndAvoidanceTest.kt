/*
 * Exercises the profile and avoided-ingredient calls against StubBackend's server through the
 * ApiClient it builds. Both tests first sign up through that client and copy the returned user
 * into the backend's token store. The first test then checks that UserRepositoryImpl caches the
 * fetched user and passes the server's validation error through. The second checks that
 * AvoidanceApiImpl flags a repeated keyword, rejects an empty one and gets 404 when the same id is
 * removed twice.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import top.belvira.eawa.data.dto.AvoidanceAddResponse
import top.belvira.eawa.data.dto.AvoidanceItemResponse
import top.belvira.eawa.data.dto.UserResponse

/** Profile and avoided ingredients through the app's repositories and the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProfileAndAvoidanceTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own backend and client, and
     * tearDown closes that backend afterwards.
     */
    private val backend = StubBackend()
    private val client = backend.apiClient()

    @After
    fun tearDown() = backend.close()

    private fun signIn(): UserResponse = runBlocking {
        val auth = backend.signUp(client, "chef@example.com")
        // The id, username and email go into backend.tokenStore, which is the store that the
        // SessionStore given to UserRepositoryImpl wraps.
        backend.tokenStore.saveUser(auth.user.id, auth.user.username, auth.user.email)
        auth.user
    }

    @Test
    fun getMeCachesTheUserAndUpdateDisplayNameReportsTheServersError() = runBlocking {
        val user = signIn()
        val repository = UserRepositoryImpl(client.userService, backend.dataStore, SessionStore(backend.tokenStore))

        val me = repository.getMe()
        assertTrue(me.success)
        assertEquals("chef@example.com", (me.data as UserResponse).email)
        // The cached copy that getMe leaves behind must carry the id returned at sign-up.
        assertEquals(user.id, repository.readCachedUser()!!.id)

        val renamed = repository.updateDisplayName("小厨")
        assertTrue(renamed.success)
        assertEquals("小厨", (renamed.data as UserResponse).displayName)
        // A name of a single space is rejected by the server, and the result keeps the server's
        // 400 code and its message word for word.
        val blank = repository.updateDisplayName(" ")
        assertFalse(blank.success)
        assertEquals(400, blank.code)
        assertEquals("昵称需为 1-20 个字符", blank.message)
    }

    @Test
    fun avoidancesAreAddedWithTheDuplicateFlagListedAndRemoved() = runBlocking {
        signIn()
        val avoidances = AvoidanceApiImpl(client.retrofit.create(AvoidanceRemoteSource::class.java))

        val added = avoidances.addAvoidance("香菜").data as AvoidanceAddResponse
        assertFalse(added.duplicated)
        // The repeated add still succeeds but carries duplicated = true, and the list below holds
        // the keyword only once.
        assertTrue((avoidances.addAvoidance("香菜").data as AvoidanceAddResponse).duplicated)
        val empty = avoidances.addAvoidance("")
        assertFalse(empty.success)
        assertEquals("请输入关键词", empty.message)

        @Suppress("UNCHECKED_CAST")
        val listed = avoidances.fetchAvoidances().data as List<AvoidanceItemResponse>
        assertEquals(listOf("香菜"), listed.map { it.keyword })
        assertTrue(avoidances.removeAvoidance(added.id).success)
        // A second removal of the same id surfaces the server's 404 as the result's code.
        assertEquals(404, avoidances.removeAvoidance(added.id).code)
        assertEquals(emptyList<AvoidanceItemResponse>(), avoidances.fetchAvoidances().data)
    }
}
