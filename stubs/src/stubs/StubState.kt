/*
 * Stand-in server (see StubServer.kt): its state, in memory. Users with their config and avoided ingredients, the
 * tokens issued to them, and the recipes and cooking records that the statistics are computed from. Routes of later
 * areas add recipes and cooking records through addRecipe / addCookingRecord and read them back from here.
 */
package stubs

import java.time.Clock
import java.time.Instant
import java.util.Base64
import java.util.UUID
import java.util.concurrent.atomic.AtomicLong
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

class StubUser(
    val id: Long,
    val email: String,
    var password: String,
    val createdAt: Instant,
) {
    val username: String get() = email.substringBefore('@')
    var displayName: String? = null
    var avatarUrl: String? = null
    var spiceLevel: String = "MEDIUM"
    var oiliness: String = "MEDIUM"
    var monthlyGoal: Int = 20
    var configIsDefault: Boolean = true
    val avoidances: MutableList<StubAvoidance> = ArrayList()
}

class StubAvoidance(val id: Long, val keyword: String, val createdAt: Instant)

/** A recipe of [ownerId]; [fields] holds the rest of its JSON as later routes need it. */
class StubRecipe(
    val id: Long,
    val ownerId: Long,
    var name: String,
    var category: String = "OTHER",
    val fields: MutableMap<String, Any?> = LinkedHashMap(),
)

/** One completed cooking: category is a CategoryGroup wire value, source MENU or RECIPE_DETAIL, feeling GREAT/GOOD/OK/CUSTOM. */
data class StubCookingRecord(
    val userId: Long,
    val recipeId: Long,
    val recipeName: String,
    val completedAt: Instant,
    val durationMinutes: Int = 30,
    val category: String = "OTHER",
    val source: String = "RECIPE_DETAIL",
    val feeling: String = "GOOD",
    val aiCooked: Boolean = false,
)

class StubState(val clock: Clock = Clock.systemUTC()) {
    /** Lifetime of an access token; a test may shorten it. */
    @Volatile var accessTokenTtlSeconds: Long = 3600

    private val ids = AtomicLong(1)
    private val users = LinkedHashMap<Long, StubUser>()
    private val accessTokens = HashMap<String, Long>()
    private val refreshTokens = HashMap<String, Long>()
    private val recipes = LinkedHashMap<Long, StubRecipe>()
    private val cookingRecords = ArrayList<StubCookingRecord>()

    fun nextId(): Long = ids.getAndIncrement()

    fun now(): Instant = clock.instant()

    @Synchronized fun userByEmail(email: String): StubUser? = users.values.firstOrNull { it.email.equals(email, true) }

    @Synchronized fun user(id: Long): StubUser? = users[id]

    @Synchronized fun addUser(email: String, password: String): StubUser =
        StubUser(nextId(), email, password, now()).also { users[it.id] = it }

    /** New tokens for [user]: a JWT-shaped access token whose "exp" claim is its expiry, and a refresh token. */
    @Synchronized fun issueTokens(user: StubUser): Map<String, Any?> {
        val access = jwt(user.id, now().epochSecond + accessTokenTtlSeconds)
        val refresh = UUID.randomUUID().toString()
        accessTokens[access] = user.id
        refreshTokens[refresh] = user.id
        return mapOf("accessToken" to access, "refreshToken" to refresh, "tokenType" to "Bearer", "user" to userJson(user))
    }

    /** Trades a refresh token (used once) for new tokens; null when it is unknown. */
    @Synchronized fun refresh(refreshToken: String): Map<String, Any?>? {
        val userId = refreshTokens.remove(refreshToken) ?: return null
        return issueTokens(users.getValue(userId))
    }

    /** Makes every access token issued so far invalid, as if they had expired. */
    @Synchronized fun expireAccessTokens() = accessTokens.clear()

    /** The user that an "Authorization: Bearer <token>" header names, when the token is known and unexpired. */
    @Synchronized fun userFor(authorization: String?): StubUser? {
        val token = authorization?.takeIf { it.startsWith("Bearer ", true) }?.substring(7)?.trim() ?: return null
        val userId = accessTokens[token] ?: return null
        if (expiryOf(token) <= now().epochSecond) return null
        return users[userId]
    }

    /** The id of the signed-in user of [request], or null when its bearer token is missing or not valid. */
    fun userIdOf(request: RecordedRequest): Long? = userFor(request.getHeader("Authorization"))?.id

    @Synchronized fun addRecipe(recipe: StubRecipe): StubRecipe = recipe.also { recipes[it.id] = it }

    @Synchronized fun recipe(id: Long): StubRecipe? = recipes[id]

    @Synchronized fun recipesOf(userId: Long): List<StubRecipe> = recipes.values.filter { it.ownerId == userId }

    @Synchronized fun removeRecipe(id: Long): StubRecipe? = recipes.remove(id)

    @Synchronized fun addCookingRecord(record: StubCookingRecord) {
        cookingRecords += record
    }

    @Synchronized fun cookingRecordsOf(userId: Long): List<StubCookingRecord> = cookingRecords.filter { it.userId == userId }

    /** The UserResponse JSON of [user]. */
    @Synchronized fun userJson(user: StubUser): Map<String, Any?> = mapOf(
        "id" to user.id,
        "username" to user.username,
        "email" to user.email,
        "displayName" to user.displayName,
        "createdAt" to user.createdAt.toString(),
        "recipeCount" to recipesOf(user.id).size,
        "companionDays" to (now().epochSecond - user.createdAt.epochSecond) / 86_400 + 1,
        "monthlyGoal" to user.monthlyGoal,
        "avatarUrl" to user.avatarUrl,
    )

    private fun jwt(userId: Long, exp: Long): String {
        val encoder = Base64.getUrlEncoder().withoutPadding()
        val header = encoder.encodeToString("""{"alg":"none","typ":"JWT"}""".toByteArray())
        val payload = encoder.encodeToString("""{"sub":"$userId","exp":$exp,"jti":"${UUID.randomUUID()}"}""".toByteArray())
        return "$header.$payload.${encoder.encodeToString(UUID.randomUUID().toString().toByteArray())}"
    }

    private fun expiryOf(token: String): Long {
        val payload = String(Base64.getUrlDecoder().decode(token.split('.')[1]))
        return Regex("\"exp\":(\\d+)").find(payload)!!.groupValues[1].toLong()
    }
}

/** Answers [request] for its signed-in user, or 401 when the bearer token is missing, unknown or expired. */
inline fun StubState.signedIn(request: RecordedRequest, answer: (StubUser) -> MockResponse): MockResponse {
    val user = userFor(request.getHeader("Authorization")) ?: return Envelope.unauthorized()
    return answer(user)
}
