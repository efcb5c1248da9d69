/*
 * Collects flow values and reacts according to the arity fixed at construction. Arities 0 and the
 * default show a message and pass an id to channel. Arities 1 and 2 switch to the main immediate
 * dispatcher to run an id-handling lambda of kind 0 or 1.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

public final class RecordingEventHandler implements FlowCollector {
    public final ContinuationFunction channel;
    /**
     * Selects the branch of emit: 0, 1 and 2 have their own branches, and every other value takes
     * the default branch.
     */
    public final int arity;

    public RecordingEventHandler(ContinuationFunction channel, int arity) {
        this.arity = arity;
        this.channel = channel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        int arity = this.arity;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ContinuationFunction channel = this.channel;
        Object result = Unit.INSTANCE;
        switch (arity) {
            case 0: {
                UiEvent event = (UiEvent) value;
                // A toast event shows its own message with 1800 and false.
                if (event instanceof ToastEvent) {
                    MessageBus.show(1800L, ((ToastEvent) event).message, false);
                } else if (event instanceof NavigateBackEvent) {
                    // A back event shows a fixed message with 2200 and true, then forwards the
                    // event's value to channel.
                    MessageBus.show(2200L, "已记录，干得漂亮", true);
                    long recordId = ((NavigateBackEvent) event).value;
                    channel.invoke(Long.valueOf(recordId));
                } else {
                    // An event of any other type reaches noWhenBranchMatched, and emit returns
                    // null.
                    BranchErrors.noWhenBranchMatched();
                    result = null;
                }
                return result;
            }
            case 1: {
                long recipeId = ((Number) value).longValue();
                // Returns COROUTINE_SUSPENDED when withContext suspends, so the collector suspends
                // too; otherwise it returns Unit.
                Object dispatched = Builders.withContext(MainDispatcherHolder.dispatcher.immediate, new IdDispatchLambda(this.channel, recipeId, null, 0), continuation);
                return dispatched == suspended ? dispatched : result;
            }
            case 2: {
                long recipeId = ((Number) value).longValue();
                Object dispatched = Builders.withContext(MainDispatcherHolder.dispatcher.immediate, new IdDispatchLambda(this.channel, recipeId, null, 1), continuation);
                return dispatched == suspended ? dispatched : result;
            }
            default: {
                // Covers arity 3 and any other value: a fixed message with 2200 and true, then the
                // id goes to channel.
                long id = ((Number) value).longValue();
                MessageBus.show(2200L, "已保存", true);
                channel.invoke(Long.valueOf(id));
                return result;
            }
        }
    }
}
