package unnamed;

/** The size spec an AnimatedLayoutNode is given. */
public interface SizeSpec {
}
