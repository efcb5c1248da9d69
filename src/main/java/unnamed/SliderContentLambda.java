/*
 * Closure over captured arguments that re-runs RecommendationScreens.renderRecommendList with a
 * composer supplied at call time. The constructor stores thirteen content arguments and two
 * changed-flag words unchanged, and each invoke passes them back in the same order, so the call
 * repeats with identical inputs.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class SliderContentLambda implements BinaryFunction {
    public final List $items;
    public final boolean $isEnabled;
    public final ClickAction $colors;
    public final Map $labels;
    public final String $title;
    public final ContinuationFunction $onStart;
    public final ContinuationFunction $onEnd;
    public final ClickAction $leadingIcon;
    public final ContinuationFunction $supportingIcon;
    public final ContinuationFunction $helperIcon;
    public final ContinuationFunction $shape;
    public final ContinuationFunction $trailingIcon;
    public final ClickAction $border;
    public final int $changed;
    public final int $changed1;

    public SliderContentLambda(List items, boolean isEnabled, ClickAction colors, Map labels, String title, ContinuationFunction onStart, ContinuationFunction onEnd, ClickAction leadingIcon, ContinuationFunction supportingIcon, ContinuationFunction helperIcon, ContinuationFunction shape, ContinuationFunction trailingIcon, ClickAction border, int changed, int changed1) {
        this.$items = items;
        this.$isEnabled = isEnabled;
        this.$colors = colors;
        this.$labels = labels;
        this.$title = title;
        this.$onStart = onStart;
        this.$onEnd = onEnd;
        this.$leadingIcon = leadingIcon;
        this.$supportingIcon = supportingIcon;
        this.$helperIcon = helperIcon;
        this.$shape = shape;
        this.$trailingIcon = trailingIcon;
        this.$border = border;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Number) obj2).intValue();
        // Both changed words go through DrawHelper.interleaveBits. The first has bit 0 set by
        // ORing in 1, so a stored $changed of 6 is passed in as 7; the second is passed as stored.
        RecommendationScreens.renderRecommendList(this.$items, this.$isEnabled, this.$colors, this.$labels, this.$title, this.$onStart, this.$onEnd, this.$leadingIcon, this.$supportingIcon, this.$helperIcon, this.$shape, this.$trailingIcon, this.$border, composer, DrawHelper.interleaveBits(this.$changed | 1), DrawHelper.interleaveBits(this.$changed1));
        return kotlin.Unit.INSTANCE;
    }
}
