package unnamed

import org.koin.dsl.module

/** The shell's status model (hr1) as the leave-page shell resolves it: the tree's module binds it as the NetworkMonitor. */
val shellModule = module {
    single<hr1> { get<NetworkMonitor>() }
}
