/*
 * Answers key, content-type and count questions for lazy list items from interval content. A key
 * is first looked up in a window of precomputed keys shifted by keyRange.offset. A slot outside
 * that window, or a null key inside it, falls back to the interval's key factory and then to a
 * DefaultLazyKey of the index. Equality and hash depend only on the content, so providers with the
 * same content match whatever their state, endpoints or key window.
 */
package unnamed;

public final class LazyItemProvider {
   public final KeyWindow keyRange;
   public final Endpoints endpoints;
   public final IntervalContent content;
   public final LazyState state;

   public LazyItemProvider(LazyState state, IntervalContent content, Endpoints endpoints, KeyWindow keyRange) {
      this.state = state;
      this.content = content;
      this.endpoints = endpoints;
      this.keyRange = keyRange;
   }

   public final Object getContentType(int index) {
      IntervalContent content = this.content;
      content.getClass();
      IndexRange interval = content.intervals.get(index);
      // The global index becomes a position inside its interval; for example, an interval starting
      // at 10 turns index 13 into local index 3.
      int localIndex = index - interval.startIndex;
      return ((ContinuationFunction)interval.source.typeFactory).apply(localIndex);
   }

   public final Object getKey(int index) {
      KeyWindow keyRange = this.keyRange;
      Object[] keys = (Object[])keyRange.keys;
      // For example, with offset 5 and three keys, indexes 5 to 7 read from the array, while 4 or
      // 8 fall through to the factory path.
      int offsetIndex = index - keyRange.offset;
      Object key;
      if(offsetIndex >= 0) {
         keys.getClass();
         if(offsetIndex <= keys.length - 1) {
            key = keys[offsetIndex];
         } else {
            key = null;
         }
      } else {
         key = null;
      }

      if(key == null) {
         IntervalContent content = this.content;
         content.getClass();
         IndexRange interval = content.intervals.get(index);
         int localIndex = index - interval.startIndex;
         ContinuationFunction keyFactory = (ContinuationFunction)interval.source.keyFactory;
         if(keyFactory != null) {
            Object customKey = keyFactory.apply(localIndex);
            if(customKey != null) {
               return customKey;
            }
         }
         // Reached when the interval has no key factory or its factory returned null.
         return new DefaultLazyKey(index);
      }

      return key;
   }

   public final int getItemCount() {
      IntervalContent content = this.content;
      content.getClass();
      return content.intervals.size;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      }
      if(!(other instanceof LazyItemProvider)) {
         return false;
      }
      IntervalContent otherContent = ((LazyItemProvider)other).content;
      return StringEquals.areEqual(this.content, otherContent);
   }

   @Override
   public final int hashCode() {
      return this.content.hashCode();
   }
}
