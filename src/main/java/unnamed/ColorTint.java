package unnamed;

/** A colour filter (Compose's ColorFilter) a DrawScope draws a bitmap or image through. */
public interface ColorTint {
}
