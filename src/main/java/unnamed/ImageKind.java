package unnamed;

/** The size class of a remote image: a list thumbnail or a full-width cover. */
public enum ImageKind {
    THUMB,
    COVER
}
