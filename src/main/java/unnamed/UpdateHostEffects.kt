package unnamed

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import top.belvira.eawa.data.update.UpdateManager
import kotlin.coroutines.Continuation

/*
 * The effects of the update host (UpdateDialogHost): the start check, the import toasts, the up-to-date notice,
 * opening the installer, and opening it again when the app comes back while an update is ready. Each is the
 * suspending block (or the disposable effect) the host remembers and hands to LaunchedEffect (DisposableEffect).
 */

/** A suspending block of an effect as LaunchedEffect calls it (scope, continuation). */
abstract class EffectBlock : (CoroutineScope, Continuation<Unit>) -> Any? {
    protected abstract suspend fun run(scope: CoroutineScope)

    private val body: suspend CoroutineScope.() -> Unit = { run(this) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (body as (CoroutineScope, Continuation<Unit>) -> Any?).invoke(scope, continuation)
}

/** Kind 12: one update check, not forced, when the host enters the composition (the check blocks: run on IO). */
class UpdateEffect(private val manager: UpdateManager, continuation: Continuation<*>?, private val kind: Int) : EffectBlock() {
    override suspend fun run(scope: CoroutineScope) {
        withContext(Dispatchers.IO) { manager.checkForUpdate(false) }
    }
}

/** Kind 0: every message of the import notifier (a photo import done or failed) is shown on the app's toast bus. */
class PatchBlockReaderLambda(private val notifier: RecipeImportNotifier, continuation: Continuation<*>?, private val kind: Int) :
    EffectBlock() {
    override suspend fun run(scope: CoroutineScope) {
        notifier.eventSource.collect { message -> MessageBus.show(1800L, message, false) }
    }
}

/** Kind 1: a check found nothing newer; says so on the toast bus and puts the manager back to idle. */
class UpToDateNotice(private val manager: UpdateManager, continuation: Continuation<*>?, private val kind: Int) : EffectBlock() {
    override suspend fun run(scope: CoroutineScope) {
        MessageBus.show(1800L, "已是最新版本", false)
        manager.reset()
    }
}

/**
 * Kind 1, the host's disposable effect on the lifecycle owner: when the app is resumed while the manager's update
 * is still ready (the installer was left, or install permission was being granted), the recorded path is
 * cleared so that the installer opens again.
 */
class OffsetHolder(
    private val owner: LifecycleOwner,
    private val manager: UpdateManager,
    private val installedPath: MutableState<Any?>,
    private val kind: Int,
) : CookingTask<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val observer = LifecycleEventObserver { _, event ->
            val state = manager.stateFlow.value
            if (event == Lifecycle.Event.ON_RESUME && state is Ready && installedPath.value == state.apkPath) {
                installedPath.value = null
            }
        }
        owner.lifecycle.addObserver(observer)
        return object : DisposableEffectResult {
            override fun dispose() {
                owner.lifecycle.removeObserver(observer)
            }
        }
    }
}
