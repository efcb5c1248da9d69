package unnamed;

/** The key that a ScrollSnapshot records. */
public interface ya1 {
}
