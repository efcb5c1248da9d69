/*
 * Wraps another o70 and adds a fixed offset to the value it computes for a RectF, never returning
 * less than zero.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class AddedOffsetSize implements o70 {
   public final o70 wrapped;
   public final float offset;

   public AddedOffsetSize(float offset, o70 wrapped) {
      super();

      // Collapse nested offsets into a single wrapper.
      while(wrapped instanceof AddedOffsetSize) {
         AddedOffsetSize inner = (AddedOffsetSize)wrapped;
         wrapped = inner.wrapped;
         // Example: new AddedOffsetSize(2, new AddedOffsetSize(3, base)) ends with wrapped = base
         // and offset = 5, so one clamp applies to the summed offset.
         offset += inner.offset;
      }

      this.wrapped = wrapped;
      this.offset = offset;
   }

   @Override
   public final float a(RectF bounds) {
      // If the wrapped value is 4 and offset is -6, the sum -2 is clamped to 0.
      return Math.max(0.0F, this.wrapped.a(bounds) + this.offset);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AddedOffsetSize)) {
         return false;
      } else {
         AddedOffsetSize that = (AddedOffsetSize)other;
         return this.wrapped.equals(that.wrapped) && this.offset == that.offset;
      }
   }

   @Override
   public final int hashCode() {
      Object[] values = new Object[]{this.wrapped, this.offset};
      return Arrays.hashCode(values);
   }
}
