/*
 * Base for nodes linked to a job. getJob returns the job stored in the public field and throws if
 * it was never assigned. detachFromParent removes this node from the job's state with lock-free
 * compare-and-set loops. toString tags the node with its own identity hash and its job's.
 * Subclasses supply isCancelling and onCancel.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class JobChildNode extends JobBase implements we0, IncompleteState {
    public n61 job;

    // Clears the job state if it is this node; otherwise unlinks this node from the job's node list.
    @Override
    public final void detachFromParent() {
        Object state;
        n61 job = getJob();
        AtomicReferenceFieldUpdater jobStateUpdater = n61.updater;
        // Retries until the job state moves from this node to the empty state, and leaves early
        // whenever the state is anything else.
        do {
            state = jobStateUpdater.get(job);
            if (!(state instanceof JobChildNode)) {
                if ((state instanceof IncompleteState) && ((IncompleteState) state).d() != null) {
                    while (true) {
                        Object next = JobBase.stateUpdater.get(this);
                        // Stops if the link already holds a removal marker or points back to this
                        // node; in either case there is nothing left to mark.
                        if ((next instanceof JobCompletion) || next == this) {
                            return;
                        }
                        JobBase nextNode = (JobBase) next;
                        AtomicReferenceFieldUpdater completionUpdater = JobBase.completionUpdater;
                        JobCompletion completion = (JobCompletion) completionUpdater.get(nextNode);
                        // The marker is created once per next node and cached on it, so later
                        // removals reuse it.
                        if (completion == null) {
                            completion = new JobCompletion(nextNode);
                            completionUpdater.set(nextNode, completion);
                        }
                        AtomicReferenceFieldUpdater nodeStateUpdater = JobBase.stateUpdater;
                        do {
                            // The link is replaced with the marker only while it still points at
                            // the same next node. If another thread changes the link, the inner
                            // loop ends and the outer loop reads it again.
                            if (nodeStateUpdater.compareAndSet(this, next, completion)) {
                                nextNode.finishRemoval();
                                return;
                            }
                        } while (nodeStateUpdater.get(this) == next);
                    }
                }
                return;
            } else if (state != this) {
                return;
            }
        } while (!jobStateUpdater.compareAndSet(job, state, ColorConverter.emptyState));
    }

    @Override
    public final boolean isCancelable() {
        return true;
    }

    @Override
    public final fs1 d() {
        return null;
    }

    public ImportStore getParent() {
        return getJob();
    }

    public final n61 getJob() {
        n61 jobNode = this.job;
        if (jobNode != null) {
            return jobNode;
        }
        // If the helper ever returns, throw null raises a NullPointerException, so a null job is
        // never returned.
        StringEquals.throwUninitialized("job");
        throw null;
    }

    public abstract boolean isCancelling();

    public abstract void onCancel(Throwable cause);

    public final String toString() {
        return getClass().getSimpleName() + '@' + ViewModelScope.identityHex(this) + "[job@" + ViewModelScope.identityHex(getJob()) + ']';
    }
}
