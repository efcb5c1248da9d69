/*
 * Restart block that Compose calls to re-run pendingSyncContent with the payload and string it
 * captured.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import top.belvira.eawa.data.sync.PendingCompletionPayload;

/** Restart block of a composable taking two values: kind 5 is CookingRecordUiKt.pendingSyncContent. */
public final class ObjectPairRestart extends LambdaBase implements Callback2 {
    public final int changed;
    public final int kind;
    public final Object first;
    public final Object second;

    public ObjectPairRestart(int changed, int kind, Object first, Object second) {
        // Arity 2: it is invoked with the composer and a changed int.
        super(2);
        this.changed = changed;
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // ORing 1 into the saved changed flags marks the call as forced, and updateChangedFlags
        // converts them for the new invocation.
        CookingRecordUiKt.pendingSyncContent((PendingCompletionPayload) first, (String) second, (UiComposer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
