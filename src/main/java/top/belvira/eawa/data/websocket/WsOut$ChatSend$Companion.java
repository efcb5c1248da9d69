package top.belvira.eawa.data.websocket;

import unnamed.ValueSerializer;
import unnamed.WsOutChatSendSerializer;

public final class WsOut$ChatSend$Companion {
    /**
     * Returns the serializer held in WsOutChatSendSerializer.INSTANCE for this message.
     */
    public final ValueSerializer serializer() {
        return WsOutChatSendSerializer.INSTANCE;
    }
}
