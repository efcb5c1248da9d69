package unnamed;

/** {@link ComposeLambda} under the name the update host gives it (its dialogs' slots and its restart block). */
public final class ComposableArgsLambda extends ComposeLambda {
    public ComposableArgsLambda(int kind, Object arg1, Object arg2) {
        super(kind, arg1, arg2);
    }

    public ComposableArgsLambda(int flags, int kind, Object arg1, Object arg2) {
        super(flags, kind, arg1, arg2);
    }
}
