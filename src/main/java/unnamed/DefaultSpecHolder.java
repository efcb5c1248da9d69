/*
 * Shared Spec built once from ComposeFactory.INSTANCE at class initialization.
 */
package unnamed;

public abstract class DefaultSpecHolder {
   public static final Spec defaultSpec;

   static {
      ComposeFactory factory = ComposeFactory.INSTANCE;
      defaultSpec = new Spec(factory);
   }
}
