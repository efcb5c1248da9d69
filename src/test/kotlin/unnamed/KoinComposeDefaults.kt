package unnamed

import androidx.compose.runtime.CompositionLocal
import org.koin.compose.LocalKoinApplication
import org.koin.compose.LocalKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext

/**
 * koin-compose's LocalKoinApplication and LocalKoinScope default to the Koin they first met (Compose keeps a
 * composition local's default once made). Under Robolectric each test starts its application, so its own Koin, in
 * the same class loader: the defaults are made to follow the Koin started last.
 */
object KoinComposeDefaults {
    @OptIn(KoinInternalApi::class)
    fun followTheCurrentKoin() {
        follow(LocalKoinApplication) { GlobalContext.get() }
        follow(LocalKoinScope) { GlobalContext.get().scopeRegistry.rootScope }
    }

    private fun follow(local: CompositionLocal<*>, current: () -> Any) {
        val holder = CompositionLocal::class.java.getDeclaredField("defaultValueHolder").apply { isAccessible = true }.get(local)
        holder.javaClass.getDeclaredField("current\$delegate").apply { isAccessible = true }.set(holder, object : Lazy<Any> {
            override val value: Any get() = current()

            override fun isInitialized() = true
        })
    }
}
