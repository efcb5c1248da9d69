/*
 * Continuation for ImportJob.m. invokeSuspend stores the resumed result, sets the top bit of
 * stateBits (1 becomes 0x80000001), then calls ImportJob.m with itself.
 */
package unnamed;

public final class SuspendContinuation extends Continuation2 {

    public final ImportJob host;
    public int stateBits;
    public ImportJob owner;
    public Object input;
    public Object result;
    public SuspendContinuation(ImportJob host, Continuation2 completion) {
        super(completion);
        this.host = host;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return ImportJob.m(this.host, this);
    }
}
