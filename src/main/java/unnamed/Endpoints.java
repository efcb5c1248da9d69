/*
 * Holds two mutable Compose integer states marking a start and an end.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;

public final class Endpoints {
   public MutableIntState start;
   public MutableIntState end;
}
