package unnamed;

/** A value a listenable state (pz2) holds. */
public class lz2 {
}
