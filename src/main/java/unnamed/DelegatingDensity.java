/*
 * Density that reads density and font scale from the wrapped delegate on each call rather than
 * storing copies.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

public final class DelegatingDensity implements Density {
   public final Density delegate;

   public DelegatingDensity(Density delegate) {
      this.delegate = delegate;
   }

   @Override
   public final float getDensity() {
      return this.delegate.getDensity();
   }

   @Override
   public final float getFontScale() {
      return this.delegate.getFontScale();
   }
}
