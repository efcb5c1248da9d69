package unnamed;

/** The owner a CacheHolder is made for. */
public interface CacheOwner {
}
