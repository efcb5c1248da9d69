package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;

/**
 * The record detail's effect (kind 22): for as long as the screen is shown, every feedback the view model saves
 * closes the feedback dialog (its state set to false).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class CoroutineLambda extends LambdaBase implements Callback2 {
    public final Stopper model;
    public final MutableState dialogShown;
    public final int kind;

    public CoroutineLambda(Stopper model, MutableState dialogShown, Continuation continuation, int kind) {
        super(2);
        this.model = model;
        this.dialogShown = dialogShown;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return model.feedbackSaved.collect((value, c) -> {
            dialogShown.setValue(Boolean.FALSE);
            return kotlin.Unit.INSTANCE;
        }, (Continuation) continuation);
    }
}
