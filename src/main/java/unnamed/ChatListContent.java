package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * The message list's content, one item per message by id: a menu (its card with the menu's button state, IDLE when
 * it has none), an assistant text (with the import link on the empty-library guide) or a user message (regenerable
 * when it is the focused one); while the assistant is typing, the typing bubble last.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ChatListContent extends LambdaBase implements Action1 {
    /** The guide's text when the user's recipe library is empty. */
    private static final String EMPTY_LIBRARY_GUIDE = "库里还是空的，先导入几道菜吧！";

    private final List items;
    private final boolean typing;
    private final Map menuStates;
    private final Action0 onRefreshBatch;
    private final Action1 onAccept;
    private final Action1 onCancel;
    private final Action1 onDishClick;
    private final Action0 onImport;
    private final String focusId;
    private final Action1 onResend;
    private final Action1 onRegenerate;
    private final Action1 onLongPress;

    public ChatListContent(List items, boolean typing, Map menuStates, Action0 onRefreshBatch, Action1 onAccept,
            Action1 onCancel, Action1 onDishClick, Action0 onImport, String focusId, Action1 onResend, Action1 onRegenerate,
            Action1 onLongPress) {
        super(1);
        this.items = items;
        this.typing = typing;
        this.menuStates = menuStates;
        this.onRefreshBatch = onRefreshBatch;
        this.onAccept = onAccept;
        this.onCancel = onCancel;
        this.onDishClick = onDishClick;
        this.onImport = onImport;
        this.focusId = focusId;
        this.onResend = onResend;
        this.onRegenerate = onRegenerate;
        this.onLongPress = onLongPress;
    }

    @Override
    public Object invoke(Object scopeArg) {
        LazyListScope scope = (LazyListScope) scopeArg;
        scope.items(items.size(), index -> ((MessageItem) items.get((Integer) index)).getId(), index -> null,
                (Function4) (itemScope, index, composerArg, changed) -> {
                    Composer composer = ComposerContext.of((androidx.compose.runtime.Composer) composerArg);
                    MessageItem item = (MessageItem) items.get((Integer) index);
                    if (item.getContentType() == ContentType.MENU && item.getMenu() != null) {
                        MenuData menu = MenuData.of(item.getMenu());
                        MenuActionState state = (MenuActionState) menuStates.get(menu.id);
                        RecommendationScreens.renderMenuMessage(item.getText(), menu, state == null ? MenuActionState.IDLE : state,
                                onRefreshBatch, onAccept, onCancel, onDishClick, composer, 0);
                    } else if (item.getSender() == Sender.AI) {
                        String text = item.getText();
                        RecommendationScreens.renderAiTextBubble(text, EMPTY_LIBRARY_GUIDE.equals(text), onImport, composer, 0);
                    } else {
                        RecommendationScreens.renderUserMessage(ChatMessage.of(item), item.getId().equals(focusId), onResend,
                                onRegenerate, onLongPress, composer, 0);
                    }
                    return Unit.INSTANCE;
                });
        if (typing) {
            scope.item("typing", null, (Function3) (itemScope, composer, changed) -> {
                RecommendationScreens.renderTypingBubble(0, ComposerContext.of((androidx.compose.runtime.Composer) composer));
                return Unit.INSTANCE;
            });
        }
        return Unit.INSTANCE;
    }
}
