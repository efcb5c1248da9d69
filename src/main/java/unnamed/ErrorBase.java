package unnamed;

/** Base of the tree's parse errors: an IllegalArgumentException that carries only its message. */
public class ErrorBase extends IllegalArgumentException {
    public ErrorBase(String message) {
        super(message);
    }
}
