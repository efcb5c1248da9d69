/*
 * Holds an owner plus a cached sink and job in volatile fields, so updates are visible across
 * threads.
 */
package unnamed;

public final class CacheHolder {
   public volatile CacheSink cachedSink;
   public volatile JobHandle cachedJob;
   public final CacheOwner owner;

   public CacheHolder(CacheOwner owner) {
      this.owner = owner;
   }
}
