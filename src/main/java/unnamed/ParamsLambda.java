package unnamed;

import org.koin.core.parameter.ParametersHolderKt;

/** The chat view model's Koin parameters: the recommendation request it was opened with (may be null). */
public final class ParamsLambda extends LambdaBase implements Action0 {
    private final Object request;

    public ParamsLambda(int kind, Object request) {
        super(0);
        this.request = request;
    }

    @Override
    public Object invoke() {
        return ParametersHolderKt.parametersOf(new Object[] {request});
    }
}
