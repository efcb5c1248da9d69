package unnamed;

import androidx.compose.runtime.Composer;

/** rememberLazyListState. */
public final class ListStates {
    private ListStates() {
    }

    public static ListScrollState remember(Composer composer) {
        return ChatBridges.lazyState(composer, 0);
    }

    /** The same, as the recipe list names it. */
    public static ListScrollState rememberListState(Composer composer) {
        return remember(composer);
    }
}
