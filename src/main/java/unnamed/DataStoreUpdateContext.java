/*
 * Coroutine context element that links nested updateData scopes through parent, so a nested update
 * on a DataStore already being updated can be caught. Its key is AlignmentCompanion.updateDataKey,
 * and plus, get and minusKey delegate to ComposeHelpers.
 */
package unnamed;

import androidx.datastore.core.DataStoreImpl;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class DataStoreUpdateContext implements CoroutineContext.Element {
    public final DataStoreUpdateContext parent;
    public final DataStoreImpl instance;

    public DataStoreUpdateContext(DataStoreUpdateContext dataStoreUpdateContext, DataStoreImpl dataStoreInstance) {
        this.parent = dataStoreUpdateContext;
        this.instance = dataStoreInstance;
    }

    /**
     * Walks up the parent chain comparing instances by identity. A match at any level fails
     * through SupportUtils.illegalState; reaching a null parent returns quietly. Example: an
     * element for A whose parent is for B, checked with B, passes A and then fails at B.
     */
    public final void updateData(DataStoreImpl transform) {
        if (this.instance != transform) {
            DataStoreUpdateContext dataStoreUpdateContext = this.parent;
            if (dataStoreUpdateContext != null) {
                dataStoreUpdateContext.updateData(transform);
            }
            return;
        }
        SupportUtils.illegalState("Calling updateData inside updateData on the same DataStore instance is not supported\nsince updates made in the parent updateData call will not be visible to the nested\nupdateData call. See https://issuetracker.google.com/issues/241760537 for details.");
    }

    @Override
    public final CoroutineContext.Key getKey() {
        return AlignmentCompanion.updateDataKey;
    }

    @Override
    public final Object fold(Object obj, Function2 operation) {
        // A single element folds by applying the operation once, to the initial value and itself.
        return operation.invoke(obj, this);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return ComposeHelpers.plusContext(this, context);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return ComposeHelpers.getElement(this, key);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return ComposeHelpers.minusKey(this, key);
    }
}
