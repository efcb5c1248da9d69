package unnamed;

/** What CacheHolder caches as its sink. */
public interface CacheSink {
}
