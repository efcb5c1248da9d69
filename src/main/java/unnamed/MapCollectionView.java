/*
 * Set view over a CompactHashMap whose meaning comes from kind. With 0, elements are Map.Entry
 * objects matched on both key and value; any other value makes them the map's keys. Size,
 * emptiness and clear read or change the map directly, while add and addAll always throw
 * UnsupportedOperationException. Every removal first calls the map's mutability check, then
 * removes by index or through the inherited bulk operation, so changes through the view change the
 * map.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class MapCollectionView extends AbstractSetView {
   /**
    * 0 selects entry behaviour; any other value, not just 1, selects key behaviour.
    */
   public final int kind;
   public final CompactHashMap map;

   public MapCollectionView(CompactHashMap map, int kind) {
      super(0);
      this.kind = kind;
      this.map = map;
   }

   @Override
   public final boolean add(Object element) {
      switch (this.kind) {
         case 0:
            throw new UnsupportedOperationException();
         default:
            throw new UnsupportedOperationException();
      }
   }

   @Override
   public final boolean addAll(Collection elements) {
      int kind = this.kind;
      switch (kind) {
         case 0:
            throw new UnsupportedOperationException();
         default:
            throw new UnsupportedOperationException();
      }
   }

   @Override
   public final int getSize() {
      switch (this.kind) {
         case 0:
            return this.map.size;
         default:
            return this.map.size;
      }
   }

   @Override
   public final void clear() {
      switch (this.kind) {
         case 0:
            this.map.clear();
            return;
         default:
            this.map.clear();
            return;
      }
   }

   @Override
   public final boolean contains(Object element) {
      int kind = this.kind;
      CompactHashMap map = this.map;
      switch (kind) {
         case 0: {
            boolean found = false;
            if (element instanceof Map.Entry) {
               Map.Entry entry = (Map.Entry) element;
               // A match needs the key present and an equal value by null-safe areEqual. With map
               // {a=1}, entry a=1 is found, but a=2 and b=1 are not; non-entry elements return
               // false.
               int index = map.indexOf(entry.getKey());
               if (index >= 0) {
                  Object[] values = map.values;
                  found = Intrinsics.areEqual(values[index], entry.getValue());
               }
            }
            return found;
         }
         default:
            return map.containsKey(element);
      }
   }

   @Override
   public boolean containsAll(Collection elements) {
      switch (this.kind) {
         case 0:
            // Both kinds use the element-by-element default, which tests each element with
            // contains.
            return super.containsAll(elements);
         default:
            return super.containsAll(elements);
      }
   }

   @Override
   public final boolean isEmpty() {
      switch (this.kind) {
         case 0:
            return this.map.isEmpty();
         default:
            return this.map.isEmpty();
      }
   }

   /**
    * The iterator kind mirrors the view: 0 for entries and 1 for any other kind.
    */
   @Override
   public final Iterator iterator() {
      int kind = this.kind;
      CompactHashMap map = this.map;
      switch (kind) {
         case 0:
            return new MapIterator(map, 0);
         default:
            return new MapIterator(map, 1);
      }
   }

   @Override
   public final boolean remove(Object element) {
      int kind = this.kind;
      boolean removed = true;
      CompactHashMap map = this.map;
      switch (kind) {
         case 0:
            if (element instanceof Map.Entry) {
               Map.Entry entry = (Map.Entry) element;
               // The mutability check runs before the lookup, so it applies even when the key or
               // value does not match.
               map.checkMutable$kotlin_stdlib();
               int index = map.indexOf(entry.getKey());
               if (index >= 0) {
                  Object[] values = map.values;
                  // A matching key with a different value removes nothing and returns false.
                  if (Intrinsics.areEqual(values[index], entry.getValue())) {
                     map.removeAt(index);
                     return removed;
                  }
               }
            }
            return false;
         default: {
            map.checkMutable$kotlin_stdlib();
            // An absent key returns false, after the mutability check has already run.
            int index = map.indexOf(element);
            if (index < 0) {
               removed = false;
            } else {
               map.removeAt(index);
            }
            return removed;
         }
      }
   }

   @Override
   public final boolean removeAll(Collection elements) {
      int kind = this.kind;
      CompactHashMap map = this.map;
      switch (kind) {
         case 0:
            // Both bulk operations check mutability up front, before delegating to the inherited
            // implementation.
            map.checkMutable$kotlin_stdlib();
            return super.removeAll(elements);
         default:
            map.checkMutable$kotlin_stdlib();
            return super.removeAll(elements);
      }
   }

   @Override
   public final boolean retainAll(Collection elements) {
      int kind = this.kind;
      CompactHashMap map = this.map;
      switch (kind) {
         case 0:
            map.checkMutable$kotlin_stdlib();
            return super.retainAll(elements);
         default:
            map.checkMutable$kotlin_stdlib();
            return super.retainAll(elements);
      }
   }
}
