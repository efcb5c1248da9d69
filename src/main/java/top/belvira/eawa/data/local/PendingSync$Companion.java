package top.belvira.eawa.data.local;

import unnamed.KSerializer;
import unnamed.PendingSyncSerializer;

public final class PendingSync$Companion {
    public final KSerializer serializer() {
        return PendingSyncSerializer.INSTANCE;
    }
}
