package unnamed;

/** The receiver of SuspendingStateTask's third body (with an Offset); nothing in the tree reads a member of it. */
public interface ZoomState {
}
