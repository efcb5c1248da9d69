package top.belvira.eawa.data.websocket;

import unnamed.ErrorPayloadSerializer;
import unnamed.ValueSerializer;

public final class ErrorPayload$Companion {
    /**
     * Returns the serializer held in ErrorPayloadSerializer.INSTANCE for this payload type.
     */
    public final ValueSerializer serializer() {
        return ErrorPayloadSerializer.INSTANCE;
    }
}
