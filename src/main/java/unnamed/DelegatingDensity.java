package unnamed;

/**
 * Nothing is cached here; each call reads the delegate's current density or font scale.
 */
public final class DelegatingDensity implements DensityScope {
   public final DensityImpl delegate;

   public DelegatingDensity(DensityImpl delegate) {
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
