/*
 * Declares a factory that builds a j22 from a View and a DensityScope, plus an enabled check.
 */
package unnamed;

import android.view.View;

public interface ViewFactory {
   j22 createBinding(View view, DensityScope density);

   boolean isEnabled();
}
