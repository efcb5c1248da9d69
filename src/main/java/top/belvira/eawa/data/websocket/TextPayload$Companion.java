package top.belvira.eawa.data.websocket;

import unnamed.TextPayloadSerializer;
import unnamed.ValueSerializer;

public final class TextPayload$Companion {
    /**
     * Returns the serializer held in TextPayloadSerializer.INSTANCE for this payload type.
     */
    public final ValueSerializer serializer() {
        return TextPayloadSerializer.INSTANCE;
    }
}
