package top.belvira.eawa.data.websocket;

import unnamed.RegeneratePayloadSerializer;
import unnamed.ValueSerializer;

public final class RegeneratePayload$Companion {
    /**
     * Returns the serializer held in RegeneratePayloadSerializer.INSTANCE for this payload type.
     */
    public final ValueSerializer serializer() {
        return RegeneratePayloadSerializer.INSTANCE;
    }
}
