package unnamed;

import java.util.List;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;

import top.belvira.eawa.data.dto.RecipeCountRank;

/**
 * Semantics blocks that set a content description from a list. Kind 17 (the recent-recipes column): each
 * recipe's name with its count, in list order.
 */
public final class DescriptionSetter implements ContinuationFunction<SemanticsPropertyReceiver, Unit> {
    private final int kind;
    private final List items;

    public DescriptionSetter(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Unit invoke(SemanticsPropertyReceiver receiver) {
        StringBuilder description = new StringBuilder();
        for (Object item : items) {
            RecipeCountRank rank = (RecipeCountRank) item;
            if (description.length() > 0) {
                description.append('\uff0c');
            }
            description.append(rank.getName()).append(' ').append(rank.getCount());
        }
        SemanticsPropertiesKt.setContentDescription(receiver, description.toString());
        return Unit.INSTANCE;
    }
}
