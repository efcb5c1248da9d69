package unnamed;

import androidx.compose.ui.unit.Density;

/**
 * A lazy list section's measure policy as the section remembers it: its {@link SectionLayout}, which the
 * lazy list that shows the section (ComposeUtils.lazyLayout) lays it out by, and its item provider.
 */
public final class MeasurePolicyFactory extends ContentLambda implements SectionLayout.Source {
    public final SectionLayout layout;
    public final ItemProviderRef itemProvider;

    public MeasurePolicyFactory(SectionState state, boolean isVertical, SectionItems contentPadding, ItemProviderRef itemProvider,
            ArrangementSpec verticalArrangement, HorizontalAlign horizontalArrangement, EffectScope scope, Density density,
            Object placement, VerticalAlignment horizontalAlignment, VerticalAlign verticalAlignment) {
        super(null, 2);
        this.layout = new SectionLayout(state, isVertical, contentPadding, verticalArrangement, horizontalArrangement, horizontalAlignment,
                verticalAlignment, scope, density, placement);
        this.itemProvider = itemProvider;
    }

    @Override
    public SectionLayout layout() {
        return layout;
    }
}
