package unnamed;

import kotlin.jvm.functions.Function2;

/** A spaced arrangement's alignment of the free space: none before the children (offset 0). */
@SuppressWarnings("rawtypes")
public final class AlignLambda extends LambdaBase implements Function2 {
    public AlignLambda(int arity, int kind) {
        super(2);
    }

    @Override
    public Object invoke(Object size, Object layoutDirection) {
        return 0;
    }
}
