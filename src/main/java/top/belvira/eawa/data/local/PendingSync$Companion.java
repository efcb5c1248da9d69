/*
 * Returns the shared PendingSyncSerializer instance as the KSerializer for PendingSync.
 */
package top.belvira.eawa.data.local;

import kotlinx.serialization.KSerializer;
import unnamed.PendingSyncSerializer;

public final class PendingSync$Companion {
    public final KSerializer serializer() {
        return PendingSyncSerializer.INSTANCE;
    }
}
