package unnamed

import java.io.File
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import android.util.Log
import okhttp3.Cache
import okhttp3.Call
import okhttp3.Dispatcher
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Invocation
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/*
 * OkHttp and Retrofit under the names ApiClient gives them. Where ApiClient sets members that the libraries keep to
 * themselves, the classes here hold them and hand them on to the libraries' public builders.
 */

/** OkHttp's dispatcher. */
typealias CallDispatcher = Dispatcher

/** Starts queued calls that now fit the limits (re-applying a limit makes OkHttp promote and run them). */
fun Dispatcher.promoteCalls() {
    maxRequests = maxRequests
}

/** The settings of the app's OkHttp client, handed on to [OkHttpClient.Builder] by [ApiHttpClient]. */
class ApiHttpClientBuilder {
    var dispatcher: Dispatcher = Dispatcher()
    var cache: Cache? = null
    val interceptors: MutableList<Interceptor> = ArrayList()
    var connectTimeoutMillis: Int = 10_000
    var readTimeoutMillis: Int = 10_000
    var writeTimeoutMillis: Int = 10_000
}

/** Builds the OkHttp client from [builder]'s settings; API methods marked [RequestTimeout] get their own timeouts. */
fun ApiHttpClient(builder: ApiHttpClientBuilder): OkHttpClient {
    val okHttp = OkHttpClient.Builder()
        .addInterceptor(RequestTimeoutInterceptor())
        .dispatcher(builder.dispatcher)
        .cache(builder.cache)
        .connectTimeout(builder.connectTimeoutMillis.toLong(), TimeUnit.MILLISECONDS)
        .readTimeout(builder.readTimeoutMillis.toLong(), TimeUnit.MILLISECONDS)
        .writeTimeout(builder.writeTimeoutMillis.toLong(), TimeUnit.MILLISECONDS)
    builder.interceptors.forEach { okHttp.addInterceptor(it) }
    return okHttp.build()
}

/** Applies the [RequestTimeout] of the Retrofit method behind a call. */
private class RequestTimeoutInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val timeout = chain.request().tag(Invocation::class.java)?.method()?.getAnnotation(RequestTimeout::class.java)
            ?: return chain.proceed(chain.request())
        val millis = HttpUtil.durationMillis("timeout", timeout.seconds)
        return chain.withConnectTimeout(millis, TimeUnit.MILLISECONDS)
            .withReadTimeout(millis, TimeUnit.MILLISECONDS)
            .withWriteTimeout(millis, TimeUnit.MILLISECONDS)
            .proceed(chain.request())
    }
}

/** The HTTP cache in [directory]. */
fun ResponseCache(directory: File): Cache = Cache(directory, RESPONSE_CACHE_BYTES)

/** Size of the HTTP cache: 10 MiB. */
private const val RESPONSE_CACHE_BYTES = 10L * 1024 * 1024

/** Timeout checks of OkHttp's builder. */
object HttpUtil {
    /** [seconds] as milliseconds; fails for a negative value, a value too large, or a non-zero one that rounds to 0. */
    fun durationMillis(name: String, seconds: Long): Int {
        require(seconds >= 0) { "$name < 0" }
        val millis = TimeUnit.SECONDS.toMillis(seconds)
        require(millis <= Int.MAX_VALUE) { "$name too large." }
        require(millis != 0L || seconds <= 0) { "$name too small." }
        return millis.toInt()
    }
}

/**
 * Logs each call to logcat (tag "OkHttp"). [level]: 0 nothing, 1 request and response lines, 2 also the headers
 * (the Authorization value is hidden).
 */
class RequestLogInterceptor : Interceptor {
    var level: Int = 0

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (level <= 0) return chain.proceed(request)
        Log.d(TAG, "--> ${request.method} ${request.url}")
        if (level >= 2) {
            request.headers.forEach { (name, value) ->
                Log.d(TAG, "$name: ${if (name.equals("Authorization", true)) "██" else value}")
            }
        }
        val startNs = System.nanoTime()
        val response = chain.proceed(request)
        val tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs)
        Log.d(TAG, "<-- ${response.code} ${request.url} (${tookMs}ms)")
        if (level >= 2) {
            response.headers.forEach { (name, value) -> Log.d(TAG, "$name: $value") }
        }
        return response
    }

    private companion object {
        const val TAG = "OkHttp"
    }
}

/** Parses a URL, on its own or relative to a base. */
class BaseUrlBuilder {
    private var url: HttpUrl? = null

    fun parse(base: HttpUrl?, input: String): BaseUrlBuilder {
        url = base?.resolve(input) ?: input.toHttpUrl()
        return this
    }

    fun build(): HttpUrl = url ?: throw IllegalStateException("url == null")
}

/** Thrown argument errors. */
object Errors {
    @JvmStatic
    fun illegalArgument(value: Any?, message: String): Nothing = throw IllegalArgumentException(message + value)

    @JvmStatic
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)
}

/** Retrofit's Gson converter over the app's Gson. */
fun JsonConverterFactory(gson: Repository): Converter.Factory = GsonConverterFactory.create(gson.gson)

/**
 * Retrofit's platform defaults. Retrofit keeps its platform to itself and adds the platform's call adapters and
 * converters when it builds, so none are listed here and [ServiceFactory] lets Retrofit add them.
 */
object PlatformDefaults {
    val callbackExecutor: Executor? = null
    val platform = this

    fun callAdapterFactoriesFor(callbackExecutor: Executor?): List<CallAdapter.Factory> = emptyList()

    fun converterFactories(): List<Converter.Factory> = emptyList()
}

/** Stands first among the converters; Retrofit puts its own built-in converters there, so this one converts nothing. */
class BuiltInConverterFactory(val kind: Int) : Converter.Factory()

/** Retrofit: makes the API services from the call factory, base URL and factories set on it. */
class ServiceFactory(val kind: Int) {
    lateinit var serviceCache: MutableMap<Class<*>, Any>
    lateinit var callFactory: Call.Factory
    lateinit var baseUrl: HttpUrl
    lateinit var converterFactories: List<Any?>
    lateinit var callAdapterFactories: List<Any?>

    private val retrofit: Retrofit by lazy {
        val builder = Retrofit.Builder().callFactory(callFactory).baseUrl(baseUrl)
        converterFactories.filterIsInstance<Converter.Factory>().forEach { builder.addConverterFactory(it) }
        callAdapterFactories.filterIsInstance<CallAdapter.Factory>().forEach { builder.addCallAdapterFactory(it) }
        builder.build()
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> create(service: Class<T>): T = serviceCache.getOrPut(service) { retrofit.create(service) as Any } as T
}
