package unnamed;

/** The feedback dialog's save (kind 3): the view model saves feeling, note and improvement. */
public final class ViewModelCallback extends LambdaBase implements Callback3 {
    public final int kind;
    public final Stopper model;

    public ViewModelCallback(int kind, Stopper model) {
        super(3);
        this.kind = kind;
        this.model = model;
    }

    @Override
    public Object invoke(Object feeling, Object feelingNote, Object improvement) {
        model.saveFeedback((String) feeling, (String) feelingNote, (String) improvement);
        return kotlin.Unit.INSTANCE;
    }
}
