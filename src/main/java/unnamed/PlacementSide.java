package unnamed;

/** Which side of its anchor a tooltip goes: outside the anchor's bounds. */
public enum PlacementSide {
    Outside
}
