package unnamed;

public final class StateSetterLambda extends LambdaBase implements ContinuationFunction, Action1, Callback1 {

    public final pz2 state;
    public final ContinuationFunction onChange;
    public final int index;

    public StateSetterLambda(pz2 state, ContinuationFunction onChange, int idx) {
        super(1);
        this.index = idx;
        this.state = state;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(Object event) {
        if (this.target != null) {
            // The chat screen's setters (the draft 0, the history panel's width 1, the message to delete 2).
            this.target.setValue(event);
            return kotlin.Unit.INSTANCE;
        }
        // Index 0 pushes the event into state and notifies onChange, skipping either one when it
        // is null.
        int i = this.index;
        ContinuationFunction callback = this.onChange;
        pz2 listenable = this.state;
        switch (i) {
            case 0: {
                lz2 state = (lz2) event;
                if (listenable != null) {
                    listenable.currentState.setValue(state);
                }
                if (callback != null) {
                    callback.invoke(state);
                }
                return kotlin.Unit.INSTANCE;
            }
            // Other indices add onChange to state.c and return a v6 holding both. state must be
            // non-null here, and the event is unused.
            default: {
                ve0 effectScope = (ve0) event;
                listenable.c.add(callback);
                return new v6(9, listenable, callback);
            }
        }

    }

    /** The state the chat screen's setters write (null for the listener kinds above). */
    public MutableValue target;

    /** A setter of [target]: the draft text (0), the history panel's width in pixels (1), the message to delete (2). */
    public StateSetterLambda(MutableValue target, int idx) {
        this(null, null, idx);
        this.target = target;
    }
}
