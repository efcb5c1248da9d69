package top.belvira.eawa.data.websocket;

import unnamed.AckPayloadSerializer;
import unnamed.ValueSerializer;

public final class AckPayload$Companion {
    /**
     * Returns the serializer held in AckPayloadSerializer.INSTANCE for this payload type.
     */
    public final ValueSerializer serializer() {
        return AckPayloadSerializer.INSTANCE;
    }
}
