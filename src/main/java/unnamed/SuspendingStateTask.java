/*
 * Suspend lambda with three argument shapes, picked by stateId: 0 takes a CoroutineScope and an
 * Offset, 1 a CoroutineScope and a Number, and any other id a ZoomState and an Offset. invoke
 * casts its arguments, builds a fresh instance with the same id bound to the caller's
 * continuation, and runs its invokeSuspend with Unit. invokeSuspend passes the result through
 * ComposeUiUtils.throwIfFailed and returns Unit for every id.
 */
package unnamed;

import androidx.compose.ui.geometry.Offset;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class SuspendingStateTask extends SuspendLambdaBase implements SuspendFunction3<Object, Object, Object, Object> {
   /**
    * Chooses both the argument casts in invoke and the branch in invokeSuspend; any value other
    * than 0 or 1 takes the ZoomState shape.
    */
   public final int stateId;

   public SuspendingStateTask(int arity, Continuation completion, int stateId) {
      super(arity, completion);
      this.stateId = stateId;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      int id = this.stateId;
      Unit unit = Unit.INSTANCE;
      switch (id) {
         case 0: {
            CoroutineScope scope = (CoroutineScope) first;
            long offset = ((Offset) second).getPackedValue();
            Continuation continuation = (Continuation) third;
            // A new instance per call ties each invocation to its own continuation rather than to
            // this shared object.
            new SuspendingStateTask(3, continuation, 0).invokeSuspend(unit);
            return unit;
         }
         case 1: {
            CoroutineScope scope = (CoroutineScope) first;
            ((Number) second).floatValue();
            Continuation continuation = (Continuation) third;
            new SuspendingStateTask(3, continuation, 1).invokeSuspend(unit);
            return unit;
         }
         default: {
            ZoomState zoomState = (ZoomState) first;
            long offset = ((Offset) second).getPackedValue();
            Continuation continuation = (Continuation) third;
            new SuspendingStateTask(3, continuation, 2).invokeSuspend(unit);
            return unit;
         }
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      int id = this.stateId;
      Unit unit = Unit.INSTANCE;
      switch (id) {
         case 0:
            ComposeUiUtils.throwIfFailed(result);
            return unit;
         case 1:
            ComposeUiUtils.throwIfFailed(result);
            return unit;
         default:
            ComposeUiUtils.throwIfFailed(result);
            return unit;
      }
   }
}
