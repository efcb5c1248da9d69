package unnamed;

/** The colour a BorderParams holds beside its brush. */
public interface ColorSpec {
}
