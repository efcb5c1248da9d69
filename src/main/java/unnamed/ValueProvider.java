package unnamed;

/** A value read when needed (a lambda returning it). */
public interface ValueProvider {
    Object get();
}
