package unnamed;

/**
 * The three 64-bit lengths of a BSDIFF40 header, as a triple: control block length (d), diff
 * block length (e) and size of the new file (f). toString prints them as "(d, e, f)".
 */
public final class PatchHeader {
    public final Object d;
    public final Object e;
    public final Object f;

    public PatchHeader(Object d, Object e, Object f) {
        this.d = d;
        this.e = e;
        this.f = f;
    }

    @Override
    public String toString() {
        return "(" + d + ", " + e + ", " + f + ")";
    }
}
