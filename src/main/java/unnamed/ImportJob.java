package unnamed;

import androidx.compose.foundation.MutatorMutex;
import androidx.compose.runtime.State;

import kotlin.coroutines.Continuation;

/**
 * The owner of the suspend function m whose frame SuspendContinuation is, and the animated state that
 * SuspendedFloatCoroutine's variant 0 moves (its current and target state, its animator, the mutex its snap runs
 * under). Nothing in the tree describes their bodies, so they are this class's abstract members; the suspend ones in
 * Java form (the continuation last).
 */
public abstract class ImportJob {
    protected abstract Object m(Continuation<Object> continuation);

    /** m as the tree calls it: statically, with its owner first. */
    public static Object m(ImportJob job, Continuation<Object> continuation) {
        return job.m(continuation);
    }

    /** Animates by amount towards target. */
    public abstract Object animate(float amount, Object target, Continuation<Object> continuation);

    /** Snaps to gate with the animator. */
    public abstract Object snapTo(ContinuationGate gate, Object animator, Continuation<Object> continuation);

    public abstract State<Object> getTargetState();

    public abstract State<Object> getCurrentState();

    /** The running animator, or null. */
    public abstract Object getAnimator();

    public abstract MutatorMutex getMutex();
}
