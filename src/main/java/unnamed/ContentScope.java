package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function3;

/**
 * The scope a list-filling lambda gets under the tree's name (StatisticsOverviewContent): it adds keyed items to
 * the lazy list it stands for.
 */
public interface ContentScope {
    /** The lazy list this scope fills. */
    LazyListScope lazyList();

    /** [list] as a ContentScope. */
    static ContentScope of(LazyListScope list) {
        return () -> list;
    }

    /** LazyListScope.item([key]) showing [content], a composable item body (LazyItemScope, composer, changed). */
    @SuppressWarnings("unchecked")
    static void item(ContentScope scope, Object key, Object content) {
        scope.lazyList().item(key, null, (Function3) content);
    }
}
