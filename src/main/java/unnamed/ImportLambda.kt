package unnamed

import kotlin.coroutines.Continuation

/** The app shell's on-resume check: toasts the background imports that finished meanwhile (RecipeImportNotifier). */
class ImportLambda(private val notifier: RecipeImportNotifier, completion: Continuation<*>?, kind: Int) : EditorTask() {
    override suspend fun run() = notifier.notifyFinishedImports()
}
