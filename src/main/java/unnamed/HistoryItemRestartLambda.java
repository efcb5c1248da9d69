/*
 * Keeps the conversation item and tap action from one renderHistoryItem call so Compose can
 * recompose it; the saved flags and kind ride along, and invoke ignores the flags it is given.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import top.belvira.eawa.data.dto.ConversationListItem;

/** Restart block of renderHistoryItem (kind 4). */
@SuppressWarnings("rawtypes")
public final class HistoryItemRestartLambda extends LambdaBase implements Function2 {
    private final int changed;
    private final int kind;
    private final ConversationListItem item;
    private final Action0 onClick;

    public HistoryItemRestartLambda(int changed, int kind, ConversationListItem item, Action0 onClick) {
        super(2);
        this.changed = changed;
        this.kind = kind;
        this.item = item;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Only the item, tap action, composer and adjusted flags are passed. Bit 0 is set on the
        // saved flags before updateChangedFlags.
        RecommendationScreens.renderHistoryItem(this.item, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
