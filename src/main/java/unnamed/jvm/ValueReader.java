package unnamed.jvm;

/** A value read on demand (a transition's current state). */
public interface ValueReader {
    Object read();
}
