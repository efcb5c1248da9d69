package unnamed;

/** A frame of a suspended call chain: the frame of its caller, or null. */
public interface StackFrame {
    StackFrame getCallerFrame();
}
