package top.belvira.eawa.data.websocket;

import unnamed.SessionReadyPayloadSerializer;
import unnamed.ValueSerializer;

public final class SessionReadyPayload$Companion {
    /**
     * Returns the serializer held in SessionReadyPayloadSerializer.INSTANCE for this payload type.
     */
    public final ValueSerializer serializer() {
        return SessionReadyPayloadSerializer.INSTANCE;
    }
}
