package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The recipe editor's draft edits that take an item index (ActionHandler kinds 22-24 and 26-28 hand it the
 * index with their kind). The editor screen that builds those handlers is missing, so which kind edits what is
 * a reading: 3 removes the tag at index, 4 the ingredient, 5 the step, 6 the caution; 7 focuses the step at
 * index and 9 the caution (every other item of that list loses focus). An index outside the list changes
 * nothing.
 */
public final class CounterChange implements Function1<Object, Object> {
    private final int index;
    private final int kind;

    public CounterChange(int index, int kind) {
        this.index = index;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state) {
        RecipeUiState draft = (RecipeUiState) state;
        switch (kind) {
            case 3:
                return RecipeUiState.copy(draft, null, null, without(draft.tags), null, null, null, null, null, null, 507);
            case 4:
                return RecipeUiState.copy(draft, null, null, null, null, null, without(draft.ingredients), null, null, null, 479);
            case 5:
                return RecipeUiState.copy(draft, null, null, null, null, null, null, without(draft.steps), null, null, 447);
            case 6:
                return RecipeUiState.copy(draft, null, null, null, null, null, null, null, without(draft.cautions), null, 383);
            case 7:
                return RecipeUiState.copy(draft, null, null, null, null, null, null, focused(draft.steps), null, null, 447);
            default:
                return RecipeUiState.copy(draft, null, null, null, null, null, null, null, focused(draft.cautions), null, 383);
        }
    }

    private List without(List items) {
        if (index < 0 || index >= items.size()) {
            return items;
        }
        ArrayList copy = new ArrayList(items);
        copy.remove(index);
        return copy;
    }

    private List focused(List items) {
        if (index < 0 || index >= items.size()) {
            return items;
        }
        ArrayList copy = new ArrayList(items.size());
        for (int i = 0; i < items.size(); i++) {
            StepItem item = (StepItem) items.get(i);
            copy.add(StepItem.copy(item, null, null, null, i == index, false, false, 111));
        }
        return copy;
    }
}
