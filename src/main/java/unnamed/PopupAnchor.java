package unnamed;

/** What a tooltip is placed against (TooltipPlacement's anchor bounds and window margin). */
public interface PopupAnchor {
}
