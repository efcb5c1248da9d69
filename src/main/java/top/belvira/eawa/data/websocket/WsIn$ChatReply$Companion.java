package top.belvira.eawa.data.websocket;

import unnamed.ValueSerializer;
import unnamed.WsInChatReplySerializer;

public final class WsIn$ChatReply$Companion {
    /**
     * Returns the serializer held in WsInChatReplySerializer.INSTANCE for this message.
     */
    public final ValueSerializer serializer() {
        return WsInChatReplySerializer.INSTANCE;
    }
}
