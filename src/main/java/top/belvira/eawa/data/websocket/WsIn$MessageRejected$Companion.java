package top.belvira.eawa.data.websocket;

import unnamed.ValueSerializer;
import unnamed.WsInMessageRejectedSerializer;

public final class WsIn$MessageRejected$Companion {
    /**
     * Returns the serializer held in WsInMessageRejectedSerializer.INSTANCE for this message.
     */
    public final ValueSerializer serializer() {
        return WsInMessageRejectedSerializer.INSTANCE;
    }
}
