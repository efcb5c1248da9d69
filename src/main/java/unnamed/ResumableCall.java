/*
 * Continuation that resumes AuthTokenStore.clearTokens: each resumption records the result and
 * calls clearTokens again with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class ResumableCall extends ContinuationImpl {
   public Mutex resultState;
   public int label;
   public Object result;
   public int flags;
   public final AuthTokenStore owner;

   public ResumableCall(AuthTokenStore owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of flags marks this call as a resumption before clearTokens is
      // re-entered.
      this.flags |= Integer.MIN_VALUE;
      return this.owner.clearTokens(this);
   }
}
