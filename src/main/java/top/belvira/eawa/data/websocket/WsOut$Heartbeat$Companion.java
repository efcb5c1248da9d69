package top.belvira.eawa.data.websocket;

import unnamed.ValueSerializer;
import unnamed.WsOutHeartbeatSerializer;

public final class WsOut$Heartbeat$Companion {
    /**
     * Returns the serializer held in WsOutHeartbeatSerializer.INSTANCE for this message.
     */
    public final ValueSerializer serializer() {
        return WsOutHeartbeatSerializer.INSTANCE;
    }
}
