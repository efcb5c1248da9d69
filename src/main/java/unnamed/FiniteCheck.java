package unnamed;

import androidx.compose.runtime.LongState;

public final class FiniteCheck extends LambdaBase implements ClickAction {
    public final int kind;
    public final LongState source;

    public FiniteCheck(LongState source, int i) {
        super(0);
        this.kind = i;
        this.source = source;
    }

    // Masks off both sign bits and compares with the packed pair of NaN floats; every kind checks the same.
    @Override
    public final Object invoke() {
        // The result is false only when both masked halves match the constant exactly.
        return Boolean.valueOf((this.source.getLongValue() & 0x7fffffff7fffffffL) != 9205357640488583168L);
    }
}
