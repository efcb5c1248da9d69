/*
 * Fills a lazy list from day groups, in list order. Each group adds one label item keyed by its
 * label, then one item per conversation keyed by conversation id, whose tap passes that id to
 * onOpenConversation. When the loaded page reports more, a final item keyed "more" starts a block
 * that calls onLoadMore.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import top.belvira.eawa.data.dto.ConversationListItem;

/**
 * The history list's content: per day group its label, then its conversations (a tap opens one); while more pages
 * exist, a last item that loads the next page when it is shown.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class HistoryListContent extends LambdaBase implements Action1 {
    private final List groups;
    private final HistoryLoaded loaded;
    private final Action1 onOpenConversation;
    private final Action0 onLoadMore;

    public HistoryListContent(List groups, HistoryLoaded loaded, Action1 onOpenConversation, Action0 onLoadMore, int kind) {
        super(1);
        this.groups = groups;
        this.loaded = loaded;
        this.onOpenConversation = onOpenConversation;
        this.onLoadMore = onLoadMore;
    }

    @Override
    public Object invoke(Object scopeArg) {
        LazyListScope scope = (LazyListScope) scopeArg;
        // Lazy-list keys must be unique across the whole list, so group labels must differ from
        // each other and from "more".
        for (Object groupObject : groups) {
            GroupEntry group = (GroupEntry) groupObject;
            scope.item("group:" + group.label, null, (Function3) (itemScope, composer, changed) -> {
                RecommendationScreens.renderHistoryGroupLabel(group.label,
                        ComposerContext.of((androidx.compose.runtime.Composer) composer), 0);
                return Unit.INSTANCE;
            });
            List items = group.items;
            // Conversation ids become the item keys and must not repeat across groups. The content
            // type is null, and the index arrives boxed, hence the Integer casts.
            scope.items(items.size(), index -> ((ConversationListItem) items.get((Integer) index)).getConversationId(), index -> null,
                    (Function4) (itemScope, index, composer, changed) -> {
                        ConversationListItem item = (ConversationListItem) items.get((Integer) index);
                        // A new tap action is built on each composition of the item, capturing
                        // that item's id.
                        Action0 onClick = () -> onOpenConversation.invoke(item.getConversationId());
                        RecommendationScreens.renderHistoryItem(item, onClick,
                                ComposerContext.of((androidx.compose.runtime.Composer) composer), 0);
                        return Unit.INSTANCE;
                    });
        }
        if (loaded.hasMore) {
            scope.item("more", null, (Function3) (itemScope, composer, changed) -> {
                // The size of the loaded items is passed alongside the block. The block ignores
                // its coroutine scope and continuation and returns after calling onLoadMore, so it
                // never suspends.
                ChatBridges.launched(loaded.items.size(), new SuspendBlock() {
                    @Override
                    public Object run(kotlinx.coroutines.CoroutineScope coroutineScope, kotlin.coroutines.Continuation continuation) {
                        onLoadMore.invoke();
                        return Unit.INSTANCE;
                    }
                }, (androidx.compose.runtime.Composer) composer, 0);
                return Unit.INSTANCE;
            });
        }
        return Unit.INSTANCE;
    }
}
