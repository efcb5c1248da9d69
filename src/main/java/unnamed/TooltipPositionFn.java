package unnamed;

/** The padding between a tooltip and its anchor (TooltipPlacement's anchor padding). */
public interface TooltipPositionFn {
}
