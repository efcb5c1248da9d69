/*
 * Extends Compose State with a boolean enabled flag that readers can query.
 */
package unnamed;

import androidx.compose.runtime.State;

public interface ValueFlag extends State {
   boolean getEnabled();
}
