package top.belvira.eawa.data.websocket;

import unnamed.RejectedPayloadSerializer;
import unnamed.ValueSerializer;

public final class RejectedPayload$Companion {
    /**
     * Returns the serializer held in RejectedPayloadSerializer.INSTANCE for this payload type.
     */
    public final ValueSerializer serializer() {
        return RejectedPayloadSerializer.INSTANCE;
    }
}
