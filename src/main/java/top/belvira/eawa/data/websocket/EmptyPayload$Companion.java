package top.belvira.eawa.data.websocket;

import unnamed.EmptyPayloadSerializer;
import unnamed.ValueSerializer;

public final class EmptyPayload$Companion {
    /**
     * Returns the serializer held in EmptyPayloadSerializer.INSTANCE for this payload type.
     */
    public final ValueSerializer serializer() {
        return EmptyPayloadSerializer.INSTANCE;
    }
}
