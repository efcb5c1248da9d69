package unnamed;

import org.koin.core.parameter.ParametersHolderKt;

/** The parameters a view model is resolved with: kind 1 gives Koin's parametersOf(value) (the record's plan id). */
public final class LongArgLambda extends LambdaBase implements Callback0 {
    public final int kind;
    public final long value;

    public LongArgLambda(int kind, long value) {
        super(0);
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object invoke() {
        return ParametersHolderKt.parametersOf(value);
    }
}
