/*
 * Shared Spec built once from MetricsSource.PRIMARY at class initialization.
 */
package unnamed;

public abstract class DefaultMetricsHolder {
   public static final Spec defaultMetrics;

   static {
      MetricsSource source = MetricsSource.PRIMARY;
      defaultMetrics = new Spec(source);
   }
}
