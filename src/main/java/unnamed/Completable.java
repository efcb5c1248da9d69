/*
 * Callback with one hook, onCompleted, taking no arguments and returning nothing.
 */
package unnamed;

public interface Completable {
   void onCompleted();
}
