package unnamed;

/**
 * The tree's suspend function of a receiver (SuspendFunction2) with invoke under the name f; a library caller's
 * receiver reaches f as the tree's type (see aw2.receiver).
 */
public interface bu0 extends SuspendFunction2<Object, Object, Object> {
    Object f(Object receiver, Object completion);

    @Override
    default Object invoke(Object receiver, Object completion) {
        return f(aw2.receiver(receiver), completion);
    }
}
