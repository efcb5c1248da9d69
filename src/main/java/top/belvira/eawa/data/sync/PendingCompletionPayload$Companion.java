/*
 * Returns the shared PendingCompletionPayloadSerializer instance as this companion's KSerializer,
 * so callers get one serializer object for the payload.
 */
package top.belvira.eawa.data.sync;

import kotlinx.serialization.KSerializer;
import unnamed.PendingCompletionPayloadSerializer;

public final class PendingCompletionPayload$Companion {
    public final KSerializer serializer() {
        return PendingCompletionPayloadSerializer.INSTANCE;
    }
}
