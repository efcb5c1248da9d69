@file:JvmName("ShellParts")

package unnamed

import android.widget.Toast
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInHorizontally
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.DateRange
import androidx.compose.material.icons.rounded.Home
import androidx.compose.material.icons.rounded.List
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.compose.koinInject
import top.belvira.eawa.data.update.UpdateManager

/*
 * The app shell as the tree builds it (LeavePageDialog kind 0 -> GradientSurface -> ComposableContentTask ->
 * LeavePageDialog kind 1) and the parts its short names stand for: the status bar (el.n), the message host
 * (ComposeUtils.AnimatedBox), the enter transitions (ji0), the feedback flag's local (ScrollDefaults.transform).
 */

/** The slide of the shell's page transitions, in ms (the leave-page shell's pageId; its exits slide as long). */
const val SHELL_TRANSITION_MS = 300

/**
 * The shell on [navigator] from [startRoute] (DividerKt.appNavHost): the leave-page guard, the shell's model and the
 * UpdateManager from Koin, a coroutine scope of the composition and the app's Gson wrapper, run through
 * LeavePageDialog kind 0. The shell's label and page source are given by nothing in the tree: none.
 */
@Composable
fun appShell(navigator: Navigator, startRoute: String) {
    val pageState = koinInject<PageState>()
    val viewModel = koinInject<ViewModel>()
    val updateManager = koinInject<UpdateManager>()
    val composer = currentComposer
    val scope = remember { CompositionScope(composer) }
    val repository = remember { Repository() }
    val shell = remember(navigator, startRoute, pageState, viewModel, updateManager) {
        LeavePageDialog(startRoute, null, navigator, pageState, null, SHELL_TRANSITION_MS, scope, repository, updateManager, viewModel)
    }
    shell.invoke(ComposerContext.of(currentComposer), 0)
}

/**
 * The page's layout in the shell's surface (GradientSurface's slots, as material3's Scaffold places them): [topBar],
 * [bottomBar], [snackbar] and [fab] are composable bodies (composer, flags), null for none; [content] takes the
 * content padding first.
 */
@Composable
fun scaffoldLayout(topBar: Any?, bottomBar: Any?, snackbar: Any?, fab: Any?, content: Any?) {
    Scaffold(
        topBar = { slot(topBar) },
        bottomBar = { slot(bottomBar) },
        snackbarHost = { slot(snackbar) },
        floatingActionButton = { slot(fab) },
        containerColor = Color.Transparent,
    ) { padding ->
        // A composable lambda is every FunctionN at once: Kotlin's cast to Function3 would take it for a Function2.
        @Suppress("UNCHECKED_CAST")
        if (content is ComposableLambda) content.invoke(padding, currentComposer, 0)
        else (content as Function3<Any?, Any?, Any?, Any?>?)?.invoke(padding, currentComposer, 0)
    }
}

@Composable
private fun slot(body: Any?) {
    @Suppress("UNCHECKED_CAST")
    (body as Function2<Any?, Any?, Any?>?)?.invoke(currentComposer, 0)
}

/**
 * The status bar above the bottom inset (el.n): while the status model says the network is down it says so ([label],
 * or the shell's own text) with a refresh that re-reads the status ([onRefresh]); it gives way while a message shows
 * ([feedbackShown]).
 */
@Composable
fun statusBar(label: String?, online: Boolean, onRefresh: () -> Unit, feedbackShown: Boolean, modifier: Modifier) {
    if (online || feedbackShown) return
    Surface(
        modifier.padding(horizontal = 16.dp).testTag("network_status"),
        shape = MaterialTheme.shapes.extraLarge,
        color = MaterialTheme.colorScheme.inverseSurface,
    ) {
        Row(Modifier.padding(start = 16.dp, end = 4.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(label ?: "网络不可用，请检查网络连接", style = MaterialTheme.typography.bodyMedium)
            TextButton(onClick = onRefresh) { Text("刷新") }
        }
    }
}

/**
 * The shell's message host (ComposeUtils.AnimatedBox): shows each message of the app's toast bus ([MessageBus]) as a
 * Toast, one after another, each for its duration; the shell's feedback flag (its local, ScrollDefaults.transform) is
 * set while one shows.
 */
@Composable
fun messageHost() {
    val context = LocalContext.current
    val setFeedback = ScrollDefaults.local.current
    LaunchedEffect(Unit) {
        MessageBus.messages.collect { message ->
            setFeedback?.invoke(true)
            // the bus may be told from a worker thread; a Toast is made on the main thread
            kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Main.immediate) {
                Toast.makeText(context, message.text, if (message.duration > 2000L) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
            }
            delay(message.duration)
            setFeedback?.invoke(false)
        }
    }
}

/** CompositionLocalProvider([value]) around [content] (a composable body: composer, flags). */
@Composable
fun provide(value: ProvidedValue<*>, content: Any) {
    CompositionLocalProvider(value) {
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Any?, Any?, Any?>).invoke(currentComposer, 0)
    }
}

/** The shell's feedback-flag local (ComposableContentTask provides its setter to the pages). */
object ScrollDefaults {
    @JvmField
    val local: ProvidableCompositionLocal<((Any?) -> Any?)?> = compositionLocalOf { null }

    /** The local as ComposableContentTask names it. */
    @JvmField
    val transform: ValueProvider = LocalValueProvider(local)
}

/** A composition local as ComposableContentTask provides it: [invoke] gives the local that value; [get] is the local. */
class LocalValueProvider(private val local: ProvidableCompositionLocal<((Any?) -> Any?)?>) : ValueProvider {
    override fun get(): Any = local

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): ProvidedValue<*> = local provides (value as ((Any?) -> Any?)?)
}

/** The setter of the shell's feedback flag (kind 6): sets [state] to the value it is given. */
class DialogStateCallback(private val state: FeedbackStateHolder, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        state.value = value
        return Unit
    }
}

/** The app's top-level pages, whose screens have no back control of their own: label, icon and route. */
private val topLevelPages = listOf(
    Triple("首页", Icons.Rounded.Home, "home"),
    Triple("食谱库", Icons.Rounded.List, "recipes"),
    Triple("统计", Icons.Rounded.DateRange, "statistics/cooking"),
)

/** The pages that show the bar: the library keeps its bottom corner for its import button (RecipeListComponents). */
private val barPages = setOf("home", "statistics/cooking")

/**
 * The shell's bottom bar (yg kind 2): the top-level pages, shown only while [navigator]'s current route is one of
 * [barPages], the current one marked; a tap opens the page, popping back to home, single top.
 */
@Composable
fun bottomBar(navigator: NavHostController) {
    val entry by navigator.currentBackStackEntryAsState()
    val route = entry?.destination?.route?.substringBefore('?')
    if (route !in barPages) return
    NavigationBar {
        for ((label, icon, page) in topLevelPages) {
            NavigationBarItem(
                selected = page == route,
                onClick = { navigator.navigate(page) { popUpTo("home"); launchSingleTop = true } },
                icon = { Icon(icon, null) },
                label = { Text(label) },
            )
        }
    }
}

/** The room a page that shows the bar keeps below its content: the bar's height over the system's navigation bar. */
@Composable
fun barRoom() = 80.dp + WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()

/** A page's source for the shell's bottom bar (LeavePageDialog kind 0); nothing in the tree makes one. */
interface PageSource

/**
 * The shell's enter transitions (kind 0 enter, kind 1 pop enter) as DispatchFunction 19 and 20 are its exits: to the
 * same destination a 160 ms fade; else a [duration] ms linear slide, in from the right (enter) or from a quarter
 * to the left (pop enter).
 */
class ji0(private val duration: Int, private val kind: Int) :
    ContinuationFunction<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition {
        if (scope.initialState.destination.id == scope.targetState.destination.id) {
            return fadeIn(tween(160))
        }
        val spec = tween<androidx.compose.ui.unit.IntOffset>(duration, easing = LinearEasing)
        return if (kind == 0) slideInHorizontally(spec) { it } else slideInHorizontally(spec) { -it / 4 }
    }
}

/** Closes the shell's prompt in [scope]: the shell model's flag back to true (VMClickAction 11). */
fun closePrompt(scope: CoroutineScope, viewModel: c53) {
    scope.launch { viewModel.c.value = true }
}
