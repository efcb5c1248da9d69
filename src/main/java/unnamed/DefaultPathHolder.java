/*
 * Shared PathSpec built once from MetricsSource.SECONDARY at class initialization.
 */
package unnamed;

public abstract class DefaultPathHolder {
   public static final PathSpec defaultPath;

   static {
      MetricsSource source = MetricsSource.SECONDARY;
      defaultPath = new PathSpec(source);
   }
}
