package top.belvira.eawa.data.websocket;

import unnamed.ValueSerializer;
import unnamed.WsInMessageAckSerializer;

public final class WsIn$MessageAck$Companion {
    /**
     * Returns the serializer held in WsInMessageAckSerializer.INSTANCE for this message.
     */
    public final ValueSerializer serializer() {
        return WsInMessageAckSerializer.INSTANCE;
    }
}
