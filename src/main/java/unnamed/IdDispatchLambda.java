package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The block RecordingEventHandler runs on the main dispatcher for an id from the view model: it hands the id to the
 * screen's callback (kinds 0 and 1 come from two event flows of the same screen and do the same).
 */
public final class IdDispatchLambda extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    public final Function1 channel;
    public final long id;
    public final int kind;

    public IdDispatchLambda(Function1 channel, long id, Continuation completion, int kind) {
        super(2, completion);
        this.channel = channel;
        this.id = id;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object receiver) {
        return new IdDispatchLambda(channel, id, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((IdDispatchLambda) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        channel.invoke(Long.valueOf(id));
        return Unit.INSTANCE;
    }
}
