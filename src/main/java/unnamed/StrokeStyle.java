package unnamed;

/** A stroke draw style (Compose's Stroke), as DrawScope's arc and outline take it. */
public abstract class StrokeStyle extends unnamed.jvm.SharedUtils {
}
