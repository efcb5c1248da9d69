package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * The message list's content: one item per message, keyed by its id, drawn by ConversationListContent (a menu card in
 * its plan state, an assistant text, or a user message); while the assistant is typing, the typing bubble last.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ChatListContent extends LambdaBase implements Action1 {
    private final List items;
    private final boolean typing;
    private final ConversationListContent itemContent;

    public ChatListContent(List items, boolean typing, Map menuStates, Action0 onRefreshBatch, Action1 onAccept,
            Action1 onCancel, Action1 onDishClick, Action0 onImport, String focusId, Action1 onResend, Action1 onRegenerate,
            Action1 onLongPress) {
        super(1);
        this.items = items;
        this.typing = typing;
        this.itemContent = new ConversationListContent(items, menuStates, onRefreshBatch, onAccept, onCancel, onDishClick,
                onImport, focusId, onResend, onRegenerate, onLongPress);
    }

    @Override
    public Object invoke(Object scopeArg) {
        LazyListScope scope = (LazyListScope) scopeArg;
        scope.items(items.size(), index -> ((MessageItem) items.get((Integer) index)).getId(), index -> null,
                (Function4) (itemScope, index, composer, changed) -> itemContent.o(itemScope, index,
                        ComposerContext.of((androidx.compose.runtime.Composer) composer), changed));
        if (typing) {
            scope.item("typing", null, (Function3) (itemScope, composer, changed) -> {
                RecommendationScreens.renderTypingBubble(0, ComposerContext.of((androidx.compose.runtime.Composer) composer));
                return Unit.INSTANCE;
            });
        }
        return Unit.INSTANCE;
    }
}
