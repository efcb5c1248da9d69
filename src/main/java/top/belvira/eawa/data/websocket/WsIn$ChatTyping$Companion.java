package top.belvira.eawa.data.websocket;

import unnamed.ValueSerializer;
import unnamed.WsInChatTypingSerializer;

public final class WsIn$ChatTyping$Companion {
    /**
     * Returns the serializer held in WsInChatTypingSerializer.INSTANCE for this message.
     */
    public final ValueSerializer serializer() {
        return WsInChatTypingSerializer.INSTANCE;
    }
}
