package unnamed;

/** How an image composable compares two models to decide whether to load again (Coil's EqualityDelegate). */
public interface ImageTransform extends coil.compose.EqualityDelegate {
}
