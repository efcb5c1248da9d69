package unnamed;

/** A job JobHolder cancels on destroy. */
public interface Cancellable {
    void cancel();
}
