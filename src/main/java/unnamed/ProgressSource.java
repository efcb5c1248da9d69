package unnamed;

/** Where an AnimatedLayoutNode's delegate takes its progress from. */
public final class ProgressSource {
}
