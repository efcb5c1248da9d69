package unnamed;

/** The parent data that marks a child measured in the approach pass (LayoutMeasurePolicy). */
public interface ApproachMarker {
}
