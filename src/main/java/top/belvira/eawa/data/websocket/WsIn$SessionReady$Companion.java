package top.belvira.eawa.data.websocket;

import unnamed.ValueSerializer;
import unnamed.WsInSessionReadySerializer;

public final class WsIn$SessionReady$Companion {
    /**
     * Returns the serializer held in WsInSessionReadySerializer.INSTANCE for this message.
     */
    public final ValueSerializer serializer() {
        return WsInSessionReadySerializer.INSTANCE;
    }
}
