package unnamed;

/**
 * Static defaults, built once at class load; primaryColor is (0.4, 0, 0.2).
 */
public abstract class ThemeDefaults {
   public static final Logger defaultShape;
   public static final ThemeColor primaryColor;

   static {
      primaryColor = new ThemeColor(0.4F, 0.0F, 0.2F);
      new ThemeColor(0.0F, 0.0F, 0.2F);
      new ThemeColor(0.4F, 0.0F, 1.0F);
      defaultShape = new Logger(21);
   }
}
