package unnamed;

/** The loading indicator's styles. */
public enum LoaderStyle {
    SPIN
}
