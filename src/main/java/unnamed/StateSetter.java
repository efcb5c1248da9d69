package unnamed;

/** A text field's change written to its state (kind 4: the feedback dialog's improvement). */
public final class StateSetter extends LambdaBase implements Callback1 {
    public final FeedbackStateHolder state;
    public final int kind;

    public StateSetter(FeedbackStateHolder state, int kind) {
        super(1);
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
