/*
 * Value class for one timed frame, holding an asset, how long it shows, a fade time and a dim
 * flag, with field-by-field equals, hashCode and toString.
 */
package unnamed;

public final class PixelFrame {
   public final Asset asset;
   public final long durationMs;
   public final long fadeMs;
   public final boolean dim;

   public PixelFrame(Asset asset, long durationMs, boolean dim) {
      this.asset = asset;
      this.durationMs = durationMs;
      // The only constructor fixes fadeMs at 340, so all instances share it, yet equals, hashCode
      // and toString still include it.
      this.fadeMs = 340L;
      this.dim = dim;
   }

   @Override
   public final boolean equals(Object other) {
      boolean same = true;
      if (this == other) {
         return same;
      } else {
         boolean equal;
         if (other instanceof PixelFrame) {
            PixelFrame that = (PixelFrame)other;
            // asset is compared with ==, so two frames are equal only when they hold the same
            // Asset instance.
            if (this.asset == that.asset && this.durationMs == that.durationMs && this.fadeMs == that.fadeMs && this.dim == that.dim) {
               return same;
            }

            equal = false;
         } else {
            equal = false;
         }

         return equal;
      }
   }

   @Override
   public final int hashCode() {
      int result = StringFormatKt.hashLong(StringFormatKt.hashLong(this.asset.hashCode() * 31, 31, this.durationMs), 31, this.fadeMs);
      return Boolean.hashCode(this.dim) + result;
   }

   @Override
   public final String toString() {
      // For example, an asset X, 1200 ms and dim true print as PixelFrame(asset=X,
      // durationMs=1200, fadeMs=340, dim=true).
      StringBuilder builder = new StringBuilder("PixelFrame(asset=");
      builder.append(this.asset);
      builder.append(", durationMs=");
      builder.append(this.durationMs);
      builder.append(", fadeMs=");
      builder.append(this.fadeMs);
      builder.append(", dim=");
      builder.append(this.dim);
      builder.append(")");
      return builder.toString();
   }
}
