/*
 * Builds one HTTP client and one service factory per instance, and exposes typed API proxies
 * created from that factory. The client gets a dispatcher allowing up to 32 requests per host, an
 * optional disk cache and three interceptors. One of those interceptors attaches auth and
 * refreshes the access token through the token store. The factory gets a base URL that must end in
 * a slash, read-only converter and call-adapter lists, and the client as its call factory.
 * callWithBearer uses the auth proxy to check a token and hands the outcome to a mapper that can
 * clear stored tokens.
 */
package unnamed

import java.io.File
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.cancellation.CancellationException
import top.belvira.eawa.data.dto.gsonWithCautionsCompat
import top.belvira.eawa.data.ServerSettings

class ApiClient(
    val context: AuthTokenStore,
    cacheDir: File?
) {
    /**
     * Lazy, so each proxy is created on first access; by then the constructor has run, including
     * the retrofit initializer declared further down.
     */
    val authService by lazy { retrofit.create(AuthApi::class.java) }
    val recipeService by lazy { retrofit.create(RecipeApi::class.java) }
    val imageService by lazy { retrofit.create(ImageApi::class.java) }
    val cautionService by lazy { retrofit.create(CautionApi::class.java) }
    val userService by lazy { retrofit.create(UserApi::class.java) }
    val fileService by lazy { retrofit.create(FileApi::class.java) }
    val feedService by lazy { retrofit.create(FeedApi::class.java) }
    @JvmField
    val okHttpClient = ApiHttpClient(ApiHttpClientBuilder().apply {
        val callDispatcher = CallDispatcher()
        synchronized(callDispatcher) {}
        callDispatcher.promoteCalls()
        synchronized(callDispatcher) {
            callDispatcher.maxRequestsPerHost = 32
        }
        callDispatcher.promoteCalls()
        dispatcher = callDispatcher
        // The disk cache is set only when a cache directory was given, and lives in a fixed
        // subdirectory of it.
        cacheDir?.let {
            cache = ResponseCache(File(it, "eawa_http_cache"))
        }
        interceptors.add(UnauthorizedInterceptor(1))
        // The lambda lets the interceptor obtain a fresh access token from the same store it reads
        // tokens from.
        interceptors.add(CachedAuthInterceptor(context) { context.refreshAccessToken() })
        interceptors.add(RequestLogInterceptor().apply {
            level = 2
        })
        // All three timeouts read the same "timeout" key, with 15 as the default.
        connectTimeoutMillis = HttpUtil.durationMillis("timeout", 15L)
        readTimeoutMillis = HttpUtil.durationMillis("timeout", 15L)
        writeTimeoutMillis = HttpUtil.durationMillis("timeout", 15L)
    })
    val retrofit = run {
        val converterFactories = ArrayList<Any?>()
        val callAdapterFactories = ArrayList<Any?>()
        val urlBuilder = BaseUrlBuilder()
        // The default URL is passed through ServerSettings.resolve, so the configured server may
        // replace it.
        urlBuilder.parse(null, ServerSettings.resolve("https://recipes.example/"))
        val baseUrl = urlBuilder.build()
        val pathSegments = baseUrl.pathSegments
        // Relative endpoint paths only resolve under the base URL when it ends with a slash
        if ("" != pathSegments[pathSegments.size - 1]) {
            Errors.illegalArgument(baseUrl, "baseUrl must end in /: ")
        }
        val gson = gsonWithCautionsCompat()
        // Fails at construction with an explicit message rather than building a factory without a
        // JSON converter.
        if (gson == null) {
            throw NullPointerException("gson == null")
        }
        converterFactories.add(JsonConverterFactory(gson))
        val callbackExecutor = PlatformDefaults.callbackExecutor
        val platform = PlatformDefaults.platform
        // Call adapters list the custom ones first (none are added here), then the platform
        // defaults for the callback executor.
        val allCallAdapterFactories = ArrayList<Any?>(callAdapterFactories)
        val defaultCallAdapterFactories = platform.callAdapterFactoriesFor(callbackExecutor)
        allCallAdapterFactories.addAll(defaultCallAdapterFactories)
        val defaultConverterFactories = platform.converterFactories()
        val size = defaultConverterFactories.size
        // One slot per custom converter, plus the built-in one, plus the platform defaults; for
        // example one JSON factory and two defaults gives 4.
        val capacity = converterFactories.size + 1 + size
        val allConverterFactories = ArrayList<Any?>(capacity)
        // The built-in converter goes ahead of the JSON converter and the platform defaults.
        allConverterFactories.add(BuiltInConverterFactory(0))
        allConverterFactories.addAll(converterFactories)
        allConverterFactories.addAll(defaultConverterFactories)
        // Read-only views, so the factory cannot change these lists through the references it
        // holds.
        val readOnlyConverterFactories = Collections.unmodifiableList(allConverterFactories)
        val readOnlyCallAdapterFactories = Collections.unmodifiableList(allCallAdapterFactories)
        defaultCallAdapterFactories.size
        val factory = ServiceFactory(0)
        // Concurrent map, since proxies may be created from several threads.
        factory.serviceCache = ConcurrentHashMap()
        factory.callFactory = okHttpClient
        factory.baseUrl = baseUrl
        factory.converterFactories = readOnlyConverterFactories
        factory.callAdapterFactories = readOnlyCallAdapterFactories
        factory
    }

    suspend fun callWithBearer(bearer: String): Enum<*> {
        val response = try {
            authService.checkAuthorization("Bearer $bearer")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
        // The mapper gets the response or null, plus a callback that clears the stored tokens.
        return AuthResultMapper.map(response) { context.clearTokens() }
    }
}
