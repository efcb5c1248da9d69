package unnamed;

/** The sizes a remote image is requested in. */
public enum ImageSize {
    THUMB
}
