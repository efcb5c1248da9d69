package top.belvira.eawa.data.websocket;

import unnamed.ValueSerializer;
import unnamed.WsInChatMenuSerializer;

public final class WsIn$ChatMenu$Companion {
    /**
     * Returns the serializer held in WsInChatMenuSerializer.INSTANCE for this message.
     */
    public final ValueSerializer serializer() {
        return WsInChatMenuSerializer.INSTANCE;
    }
}
