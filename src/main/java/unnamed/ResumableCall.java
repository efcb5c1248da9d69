package unnamed;

public final class ResumableCall extends Continuation2 {
   public yo1 resultState;
   public int label;
   public Object result;
   public int flags;
   public final AuthTokenStore owner;

   public ResumableCall(AuthTokenStore owner, Continuation2 completion) {
      this.owner = owner;
      super(completion);
   }

   /**
    * Stores the resumed value, sets the top bit of flags and re-enters clearTokens with this same
    * object.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.flags |= Integer.MIN_VALUE;
      return this.owner.clearTokens(this);
   }
}
