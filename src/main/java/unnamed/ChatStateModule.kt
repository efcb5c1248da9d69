package unnamed

import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/**
 * The chat screen's view model under the screen's name (ChatState, the tree's ChatViewModel), which the tree's module
 * binds only as ChatViewModel: the conversation route's screen resolves it from Koin, with the same arguments.
 */
val chatScreenModule = module {
    viewModel { params -> ChatState(get(), get(), get(), get(), libraryProbe(get()), params.getOrNull()) }
}
