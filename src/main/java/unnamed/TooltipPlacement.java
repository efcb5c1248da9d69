package unnamed;

import androidx.compose.ui.window.PopupProperties;

/**
 * A tooltip's placement as TooltipPlacementKt.rememberTooltipPlacement remembers it: the anchor, the visible state,
 * the side and alignment, the padding, the window margin, the popup's properties and the size cap.
 */
public final class TooltipPlacement {
    public final PopupAnchor anchorBounds;
    public final TooltipStateHolder visibleState;
    public final PlacementSide side;
    public final Alignment2 alignment;
    public final TooltipPositionFn anchorPadding;
    public final PopupAnchor windowMargin;
    public final PopupProperties properties;
    public final FloatState cap;

    public TooltipPlacement(PopupAnchor anchorBounds, TooltipStateHolder visibleState, PlacementSide side,
            Alignment2 alignment, TooltipPositionFn anchorPadding, PopupAnchor windowMargin, PopupProperties properties,
            FloatState cap) {
        this.anchorBounds = anchorBounds;
        this.visibleState = visibleState;
        this.side = side;
        this.alignment = alignment;
        this.anchorPadding = anchorPadding;
        this.windowMargin = windowMargin;
        this.properties = properties;
        this.cap = cap;
    }
}
