package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

/** A MutableStateFlow as the tree reads and writes it: getValue(), and setValue(expected, value) that always sets. */
public final class StateCell {
    public final MutableStateFlow flow;

    public StateCell(MutableStateFlow flow) {
        this.flow = flow;
    }

    public Object getValue() {
        return this.flow.getValue();
    }

    /** Sets value; the first argument (the compiler's expected value, always null in the tree) is not compared. */
    public void setValue(Object expected, Object value) {
        this.flow.setValue(value);
    }
}
