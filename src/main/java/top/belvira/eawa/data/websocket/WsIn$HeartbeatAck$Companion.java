package top.belvira.eawa.data.websocket;

import unnamed.ValueSerializer;
import unnamed.WsInHeartbeatAckSerializer;

public final class WsIn$HeartbeatAck$Companion {
    /**
     * Returns the serializer held in WsInHeartbeatAckSerializer.INSTANCE for this message.
     */
    public final ValueSerializer serializer() {
        return WsInHeartbeatAckSerializer.INSTANCE;
    }
}
