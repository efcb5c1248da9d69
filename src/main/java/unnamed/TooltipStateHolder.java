package unnamed;

/** Whether a tooltip shows (TooltipPlacement's visible state). */
public interface TooltipStateHolder {
}
