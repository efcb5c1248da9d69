/*
 * Returns the shared WsInChatReplySerializer instance for the WsIn ChatReply message.
 */
package top.belvira.eawa.data.websocket;

import kotlinx.serialization.KSerializer;
import unnamed.WsInChatReplySerializer;

public final class WsIn$ChatReply$Companion {
    public final KSerializer serializer() {
        return WsInChatReplySerializer.INSTANCE;
    }
}
