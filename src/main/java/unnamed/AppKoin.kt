@file:JvmName("AppKoin")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import org.koin.compose.LocalKoinApplication
import org.koin.compose.LocalKoinScope
import org.koin.core.annotation.KoinInternalApi

/**
 * [content] with the Koin that EawaApplication started as the composition's Koin and scope. koin-compose's own
 * default is read once per process, so after a later start (a new application in the same process, as each test
 * makes) it would still hand out the first Koin's closed scope.
 */
@OptIn(KoinInternalApi::class)
@Composable
fun withStartedKoin(content: @Composable () -> Unit) {
    val koin = AlignmentCompanion.koinInstance!!.application.koin
    CompositionLocalProvider(LocalKoinApplication provides koin, LocalKoinScope provides koin.scopeRegistry.rootScope, content = content)
}
