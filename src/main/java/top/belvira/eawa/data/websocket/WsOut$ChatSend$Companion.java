/*
 * Returns the shared WsOutChatSendSerializer instance for the WsOut ChatSend message.
 */
package top.belvira.eawa.data.websocket;

import kotlinx.serialization.KSerializer;
import unnamed.WsOutChatSendSerializer;

public final class WsOut$ChatSend$Companion {
    public final KSerializer serializer() {
        return WsOutChatSendSerializer.INSTANCE;
    }
}
