package unnamed;

import androidx.compose.ui.unit.Density;

/**
 * How a lazy list section is laid out: its state, axis, content padding, arrangements and alignments (null:
 * the list's defaults), with the section's coroutine scope, density and item placement spec.
 */
public final class SectionLayout {
    /** What holds a section's layout (the section's measure policy). */
    public interface Source {
        SectionLayout layout();
    }

    public final SectionState state;
    public final boolean isVertical;
    public final SectionItems contentPadding;
    public final ArrangementSpec verticalArrangement;
    public final HorizontalAlign horizontalArrangement;
    public final VerticalAlignment horizontalAlignment;
    public final VerticalAlign verticalAlignment;
    public final EffectScope scope;
    public final Density density;
    public final Object placement;

    public SectionLayout(SectionState state, boolean isVertical, SectionItems contentPadding, ArrangementSpec verticalArrangement,
            HorizontalAlign horizontalArrangement, VerticalAlignment horizontalAlignment, VerticalAlign verticalAlignment, EffectScope scope,
            Density density, Object placement) {
        this.state = state;
        this.isVertical = isVertical;
        this.contentPadding = contentPadding;
        this.verticalArrangement = verticalArrangement;
        this.horizontalArrangement = horizontalArrangement;
        this.horizontalAlignment = horizontalAlignment;
        this.verticalAlignment = verticalAlignment;
        this.scope = scope;
        this.density = density;
        this.placement = placement;
    }
}
