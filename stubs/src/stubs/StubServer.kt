/*
 * Stand-in server for the app's backends, which can't be reached from here: the REST API
 * (https://recipes.example/), the chat WebSocket (wss://chat.example/) and the update host
 * (https://app-updates.example/). It runs on this machine on OkHttp's MockWebServer, and the app is pointed at it
 * with the system property eawa.server (top.belvira.eawa.data.ServerSettings). Each area of the contract is a Route;
 * the first route that answers a request wins, and an unanswered request gets 404. The routes share one StubState
 * (users, tokens, recipes, cooking records) and answer in the API's envelope (Envelope.kt). A new area adds its
 * Route file and one line in defaultRoutes.
 */
package stubs

import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy

/** One area of the contract: answers the requests it knows, and null for the others. */
fun interface Route {
    fun handle(request: RecordedRequest): MockResponse?
}

class StubServer(private val routes: List<Route>) {
    private val server = MockWebServer()

    /** False while the server stands for one that can't be reached: every connection is dropped unanswered. */
    @Volatile var reachable = true

    /** The server's root url, e.g. http://127.0.0.1:40123 (no trailing slash): the value for eawa.server. */
    val url: String get() = server.url("/").toString().removeSuffix("/")

    fun start(port: Int = 0): StubServer {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when {
                !reachable -> MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START)
                else -> routes.firstNotNullOfOrNull { it.handle(request) } ?: MockResponse().setResponseCode(404)
            }
        }
        server.start(port)
        return this
    }

    fun shutdown() = server.shutdown()
}

/** Every area's routes over one [state]. */
fun defaultRoutes(state: StubState): List<Route> {
    val recipes = RecipeRoutes(state)
    val chat = ChatRoutes(state)
    return listOf(
        AuthRoutes(state),
        UserRoutes(state),
        AvoidanceRoutes(state),
        StatisticsRoutes(state),
        chat,
        recipes,
        CookingPlanRoutes(state, recipes, chat::menuRecipes),
        UpdateRoutes(),
    )
}

/** Starts the stand-in server on the port given as the first argument (default 8080) and keeps it running. */
fun main(args: Array<String>) {
    val stub = StubServer(defaultRoutes(StubState())).start(args.firstOrNull()?.toInt() ?: 8080)
    println("stub server at ${stub.url} (run the app with -Deawa.server=${stub.url})")
    Thread.currentThread().join()
}
