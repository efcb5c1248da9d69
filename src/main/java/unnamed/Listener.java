/*
 * Declares one callback that receives a ListenerEvent.
 */
package unnamed;

public interface Listener {
   void onEvent(ListenerEvent e);
}
