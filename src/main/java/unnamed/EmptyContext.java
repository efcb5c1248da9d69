/*
 * Coroutine context with no elements: get finds nothing for any key, fold returns the initial
 * value, minusKey returns this, and plus returns the other context unchanged.
 */
package unnamed;

import java.io.Serializable;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.CoroutineContext.Key;
import kotlin.jvm.functions.Function2;

public final class EmptyContext implements CoroutineContext, Serializable {
   public static final EmptyContext INSTANCE = new EmptyContext();

   @Override
   public final int hashCode() {
      return 0;
   }

   @Override
   public final Object fold(Object initial, Function2 operation) {
      return initial;
   }

   @Override
   public final Element get(Key key) {
      return null;
   }

   @Override
   public final CoroutineContext minusKey(Key key) {
      return this;
   }

   @Override
   public final CoroutineContext plus(CoroutineContext context) {
      return context;
   }

   @Override
   public final String toString() {
      return "EmptyCoroutineContext";
   }

   /**
    * Deserialization resolves to INSTANCE, so a deserialized copy is replaced by the singleton.
    */
   private Object readResolve() {
      return INSTANCE;
   }
}
