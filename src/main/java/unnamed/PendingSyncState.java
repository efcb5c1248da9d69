package unnamed;

import top.belvira.eawa.data.sync.PendingCompletionPayload;

/** The record is a completion still in the pending-sync queue: its payload and status ("PENDING" or "FAILED"). */
public final class PendingSyncState implements RecordDetailState {
    public final PendingCompletionPayload record;
    public final String status;

    public PendingSyncState(PendingCompletionPayload record, String status) {
        this.record = record;
        this.status = status;
    }
}
