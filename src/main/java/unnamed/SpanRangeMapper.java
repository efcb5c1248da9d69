/*
 * Function over a RecipeUiState that rebuilds one item list with only the item at position index
 * changed, and returns a state copy carrying the new list. Mode 0 edits primaryItems and any other
 * mode edits secondaryItems, with identical logic. When start is at or beyond end, the target
 * item's primaryStyle is toggled if invert is true, or its secondaryStyle if invert is false, and
 * the other flag is kept. Otherwise its spans are replaced by AppHelpers.applyStyleToRange over
 * start to end, given the text length and invert. An index outside the list leaves every item as
 * it was, but still produces a new list and state copy.
 */
package unnamed;

import java.util.ArrayList;

public final class SpanRangeMapper implements ContinuationFunction {
    /**
     * Picks which whole-item flag an empty selection toggles and is passed to the span styling for
     * a non-empty one.
     */
    public final boolean invert;
    /**
     * Zero-based position of the one item to change in the chosen list.
     */
    public final int index;
    public final int start;
    public final int end;
    /**
     * Selects the list: 0 for primaryItems and any other value for secondaryItems.
     */
    public final int mode;

    public SpanRangeMapper(boolean invert, int index, int start, int end, int mode) {
        super();
        this.mode = mode;
        this.index = index;
        this.start = start;
        this.end = end;
        this.invert = invert;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 0: {
                RecipeUiState recipeUiState = (RecipeUiState) obj;
                recipeUiState.getClass();
                Iterable iterable = recipeUiState.primaryItems;
                // Presizes the new list to the source size when it is a collection, and to 10
                // otherwise.
                ArrayList arrayList = new ArrayList<>(Builders.collectionSizeOrDefault(iterable, 10));
                int i = 0;
                for (Object item : iterable) {
                    int nextIndex = i + 1;
                    // The counter can only go negative after int overflow, which throws rather
                    // than editing the wrong item.
                    if (i < 0) {
                        Builders.throwIndexOverflow();
                        throw null;
                    }
                    StepItem stepItem = (StepItem) item;
                    if (i == this.index) {
                        // an empty selection toggles a whole-item flag instead of styling a range
                        if (this.start >= this.end) {
                            // With invert true, an item whose primaryStyle is false gets true and
                            // keeps its secondaryStyle. With invert false, only secondaryStyle
                            // flips.
                            boolean bWhole = this.invert;
                            stepItem = StepItem.copy(stepItem, null, null, null, false, bWhole ? !stepItem.primaryStyle : stepItem.primaryStyle, !bWhole ? !stepItem.secondaryStyle : stepItem.secondaryStyle, 31);
                        } else {
                            // For example, index 1, start 3 and end 7 restyle only the second
                            // item's spans between offsets 3 and 7, and every other item is copied
                            // unchanged.
                            boolean z = this.invert;
                            stepItem = StepItem.copy(
                                    stepItem,
                                    null,
                                    AppHelpers.applyStyleToRange(stepItem.spans, stepItem.text.length(), this.start, this.end, z),
                                    null,
                                    false,
                                    false,
                                    false,
                                    123);
                        }
                    }
                    arrayList.add(stepItem);
                    i = nextIndex;
                }
                // Only the rebuilt primary list is passed, and the other arguments are left null.
                return RecipeUiState.copy(recipeUiState, null, null, null, null, null, null, arrayList, null, null, 447);
            }
            default: {
                RecipeUiState recipeUiState = (RecipeUiState) obj;
                recipeUiState.getClass();
                Iterable iterable = recipeUiState.secondaryItems;
                ArrayList arrayList = new ArrayList<>(Builders.collectionSizeOrDefault(iterable, 10));
                int i = 0;
                for (Object item : iterable) {
                    int nextIndex = i + 1;
                    if (i < 0) {
                        Builders.throwIndexOverflow();
                        throw null;
                    }
                    StepItem stepItem = (StepItem) item;
                    if (i == this.index) {
                        // Same empty-selection rule as the primary branch, applied to the
                        // secondary list.
                        if (this.start >= this.end) {
                            boolean bWhole = this.invert;
                            stepItem = StepItem.copy(stepItem, null, null, null, false, bWhole ? !stepItem.primaryStyle : stepItem.primaryStyle, !bWhole ? !stepItem.secondaryStyle : stepItem.secondaryStyle, 31);
                        } else {
                            boolean z = this.invert;
                            stepItem = StepItem.copy(
                                    stepItem,
                                    null,
                                    AppHelpers.applyStyleToRange(stepItem.spans, stepItem.text.length(), this.start, this.end, z),
                                    null,
                                    false,
                                    false,
                                    false,
                                    123);
                        }
                    }
                    arrayList.add(stepItem);
                    i = nextIndex;
                }
                // Only the rebuilt secondary list is passed, in the slot after the primary one.
                return RecipeUiState.copy(recipeUiState, null, null, null, null, null, null, null, arrayList, null, 383);
            }
        }
    }

    /** The function's call: the edit of apply. */
    @Override
    public final Object invoke(Object obj) {
        return apply(obj);
    }
}
