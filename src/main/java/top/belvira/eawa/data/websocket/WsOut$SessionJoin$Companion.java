package top.belvira.eawa.data.websocket;

import unnamed.ValueSerializer;
import unnamed.WsOutSessionJoinSerializer;

public final class WsOut$SessionJoin$Companion {
    /**
     * Returns the serializer held in WsOutSessionJoinSerializer.INSTANCE for this message.
     */
    public final ValueSerializer serializer() {
        return WsOutSessionJoinSerializer.INSTANCE;
    }
}
