package unnamed

import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/**
 * The chat screen's view model (ChatState over the ChatViewModel of the tree's module), which the tree's module does
 * not bind: the conversation route's screen resolves it from Koin.
 */
val chatScreenModule = module {
    viewModel { params -> ChatState(get { params }, get(), get(), get()) }
}
