package top.belvira.eawa.data.websocket;

import unnamed.ValueSerializer;
import unnamed.WsOutChatRegenerateSerializer;

public final class WsOut$ChatRegenerate$Companion {
    /**
     * Returns the serializer held in WsOutChatRegenerateSerializer.INSTANCE for this message.
     */
    public final ValueSerializer serializer() {
        return WsOutChatRegenerateSerializer.INSTANCE;
    }
}
