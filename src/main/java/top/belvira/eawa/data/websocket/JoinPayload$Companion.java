package top.belvira.eawa.data.websocket;

import unnamed.JoinPayloadSerializer;
import unnamed.ValueSerializer;

public final class JoinPayload$Companion {
    /**
     * Returns the serializer held in JoinPayloadSerializer.INSTANCE for this payload type.
     */
    public final ValueSerializer serializer() {
        return JoinPayloadSerializer.INSTANCE;
    }
}
