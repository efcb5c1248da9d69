package unnamed;

import androidx.compose.runtime.Composer;

/** rememberLazyListState. */
public final class ListStates {
    private ListStates() {
    }

    public static ListScrollState remember(Composer composer) {
        return ChatBridges.lazyState(composer, 0);
    }
}
