/*
 * Holds the saved state of a suspended updateData call. On resume it stores the result, sets the
 * label's sign bit to mark the resumption, and calls updateData again with itself so that method
 * can continue from the stored label.
 */
package unnamed;

public final class SuspendContinuation2 extends Continuation2 {
    public MutableHolder p3;
    public UpdateContext p4;
    public Object p0;
    public Object p1;
    public Object p2;
    public Object result;
    public int label;
    public final DataInitializer owner;

    public SuspendContinuation2(DataInitializer data, Continuation2 continuation) {
        super(continuation);
        this.owner = data;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateData(null, this);
    }
}
