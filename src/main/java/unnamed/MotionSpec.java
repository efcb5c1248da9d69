package unnamed;

/** The motion (animation) spec an AnimatedLayoutNode is given. */
public interface MotionSpec {
}
