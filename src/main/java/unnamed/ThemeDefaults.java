/*
 * Holds shared easing curves: primaryColor is a cubic Bézier with control points (0.4, 0) and
 * (0.2, 1), and defaultShape is Compose's linear easing.
 */
package unnamed;

import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;

public abstract class ThemeDefaults {
   public static final Easing defaultShape;
   public static final CubicBezierEasing primaryColor;

   static {
      primaryColor = new CubicBezierEasing(0.4F, 0.0F, 0.2F, 1.0F);
      new CubicBezierEasing(0.0F, 0.0F, 0.2F, 1.0F);
      new CubicBezierEasing(0.4F, 0.0F, 1.0F, 1.0F);
      defaultShape = EasingKt.getLinearEasing();
   }
}
