package top.belvira.eawa.data.websocket;

import unnamed.ValueSerializer;
import unnamed.WsInErrorSerializer;

public final class WsIn$Error$Companion {
    /**
     * Returns the serializer held in WsInErrorSerializer.INSTANCE for this message.
     */
    public final ValueSerializer serializer() {
        return WsInErrorSerializer.INSTANCE;
    }
}
