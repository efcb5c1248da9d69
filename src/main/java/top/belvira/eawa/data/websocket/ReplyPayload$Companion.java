package top.belvira.eawa.data.websocket;

import unnamed.ReplyPayloadSerializer;
import unnamed.ValueSerializer;

public final class ReplyPayload$Companion {
    /**
     * Returns the serializer held in ReplyPayloadSerializer.INSTANCE for this payload type.
     */
    public final ValueSerializer serializer() {
        return ReplyPayloadSerializer.INSTANCE;
    }
}
