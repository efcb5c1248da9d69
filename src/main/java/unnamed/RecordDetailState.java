package unnamed;

/**
 * What the cooking-record detail screen shows: loading (LoadingState.instance), failed (ErrorState.instance), a
 * completion still waiting to sync (PendingSyncState) or the loaded record (LoadedState with plan and photoPaths).
 */
public interface RecordDetailState {
}
