package unnamed;

/** The flow ResumableContinuation's frame keeps across its wait; nothing in the tree reads a member of it. */
public interface FlowSource {
}
