package unnamed;

import coil.request.CachePolicy;

/** Whether an image request may read and write a cache (Coil's CachePolicy), one constant per value. */
public enum fo {
    ENABLED(CachePolicy.ENABLED),
    READ_ONLY(CachePolicy.READ_ONLY),
    WRITE_ONLY(CachePolicy.WRITE_ONLY),
    DISABLED(CachePolicy.DISABLED);

    public final CachePolicy value;

    fo(CachePolicy value) {
        this.value = value;
    }
}
