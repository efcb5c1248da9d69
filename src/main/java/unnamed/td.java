package unnamed;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The home screen's small actions: kind 9 counts a tap on the hero sprite, kind 10 refreshes the view model. */
public final class td implements Function0<Unit> {
    private final int kind;
    private final Object target;

    public td(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Unit invoke() {
        if (kind == 9) {
            MutableIntState counter = (MutableIntState) target;
            counter.setIntValue(counter.getIntValue() + 1);
        } else {
            ((HomeViewModel) target).refresh();
        }
        return Unit.INSTANCE;
    }
}
